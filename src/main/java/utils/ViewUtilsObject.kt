package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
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
        // With no geocoder on the device, the result is no address rather than an exception.
        if (!Geocoder.isPresent()) return emptyList()
        val address = try {
            // Asks for only the first match; a null or empty result gives no address.
            Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            // Any failure, network or out-of-range coordinates included, counts as no address.
            null
        } ?: return emptyList()
        // maxAddressLineIndex is -1 when there are no lines, so the range is then empty.
        return (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
    }

    /**
     * The same lookup under another name; it does no extra work.
     */
    fun getAddresses(context: Context, latLng: LatLng): List<String> = getAddressLines(context, latLng)

    /** The first address line of the place, or null when none is found. */
    fun getAddress(context: Context, latLng: LatLng): String? = getAddressLines(context, latLng).firstOrNull()

    fun getAddressName(context: Context, latLng: LatLng): String? = getAddress(context, latLng)

    /** The place's first address line, or its coordinates when no address is found. */
    fun toLocationName(context: Context, latLng: LatLng): String =
        getAddress(context, latLng) ?: "${latLng.latitude}, ${latLng.longitude}"

    /**
     * Whether [code] cannot be a friend code. A friend code is a device id as the app makes it
     * (upper-cased ANDROID_ID hex or a UUID), so anything blank or holding other than 0-9, A-F and
     * '-' is invalid (case is ignored).
     */
    fun isInvalidCode(code: String): Boolean {
        val trimmed = code.trim()
        // Example: "ab-12" passes, while "g1" and a blank string are invalid.
        return trimmed.isEmpty() || trimmed.any { it !in '0'..'9' && it.uppercaseChar() !in 'A'..'F' && it != '-' }
    }

    /** A map marker icon of [drawable] at its intrinsic size (1 px when it has none). */
    fun toBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap, or the drawable draws at its old size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Shows [view] while [condition] holds, otherwise removes it from the layout. */
    fun showIf(view: View, condition: Boolean) {
        // GONE frees the space; INVISIBLE would keep it.
        view.visibility = if (condition) View.VISIBLE else View.GONE
    }
}
