package utils

import android.content.Context
import android.location.Geocoder
import android.view.View
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * The address and view helpers the screens call as ViewUtils.* (imported under several packages).
 * Addresses come from the platform Geocoder; a device without one, or a failed lookup, gives no
 * address.
 */
object ViewUtils {
    /**
     * The address lines of the place at [latLng], first match only; empty when nothing is found.
     * The lookup may block, so callers run it off the main thread where they can.
     */
    @Suppress("DEPRECATION")
    fun getAddressLines(context: Context, latLng: LatLng): List<String> {
        if (!Geocoder.isPresent()) return emptyList()
        val address = try {
            Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
    }

    fun getAddresses(context: Context, latLng: LatLng): List<String> = getAddressLines(context, latLng)

    /** The first address line of the place, or null when none is found. */
    fun getAddress(context: Context, latLng: LatLng): String? = getAddressLines(context, latLng).firstOrNull()

    fun getAddressName(context: Context, latLng: LatLng): String? = getAddress(context, latLng)

    /** The place's first address line, or its coordinates when no address is found. */
    fun toLocationName(context: Context, latLng: LatLng): String =
        getAddress(context, latLng) ?: "${latLng.latitude}, ${latLng.longitude}"

    /** Shows [view] while [condition] holds, otherwise removes it from the layout. */
    fun showIf(view: View, condition: Boolean) {
        view.visibility = if (condition) View.VISIBLE else View.GONE
    }
}
