/*
 * Places or replaces the map marker for the zone being created at a chosen position, then redraws
 * the zone. It reads and writes the fragment's state: the place view model's location, the shared
 * icon cache, the current marker and the map. The marker icon is rendered from a drawable into a
 * bitmap off the main thread and reused per zone id and status.
 */
package app.zone.create

import utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.res.Dimen
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus

class ZoneMarkerUpdater(
    private val fragment: CreateZoneFragment,
    private val latLng: LatLng,
    private val centerCamera: Boolean,
) {

    suspend fun update() {
        fragment.placeViewModel.location = latLng

        val title = ViewUtils.toLocationName(fragment.requireContext(), latLng)
        // Without a location name, no marker is added or removed and only the zone is redrawn, so
        // any previous marker stays on the map.
        if (title == null) {
            fragment.drawZone(latLng, centerCamera)
            return
        }

        // Marker icons are cached per zone id and status
        val markerIcon: BitmapDescriptor = withContext(Dispatchers.Default) {
            // Non-fixed zone types all use -1 in the key, so they share one cached icon per
            // status.
            val zoneId = if (fragment.zone.isFixedZoneType()) {
                fragment.zone.id
            } else {
                -1
            }

            val zoneStatus = if (fragment.binding.layoutSafe.isSelected) ZoneStatus.Safe else ZoneStatus.Dangerous
            // For example, a fixed zone with id 7 gives a key of 7 followed by the status type.
            val key = "$zoneId${zoneStatus.type}"
            fragment.cache.getOrPut(key) {
                val status = if (fragment.binding.layoutSafe.isSelected) ZoneStatus.Safe else ZoneStatus.Dangerous
                val icon = Zone.getZoneMakerIcon(fragment.zone.id, status)
                val padding = fragment.resources.getDimensionPixelSize(Dimen._60dp)
                val iconLayout = AppCompatImageView(fragment.requireContext())

                iconLayout.scaleType = ImageView.ScaleType.FIT_XY
                iconLayout.adjustViewBounds = true
                iconLayout.setImageResource(icon)
                iconLayout.layoutParams = ViewGroup.LayoutParams(padding, padding)

                iconLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(padding, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(padding, View.MeasureSpec.EXACTLY)
                )
                // Measuring with EXACTLY makes both sides equal the _60dp pixel size, and layout
                // gives the view those bounds before it is drawn into a bitmap of the same size.
                iconLayout.layout(0, 0, iconLayout.measuredWidth, iconLayout.measuredHeight)

                iconLayout.run {
                    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                    draw(Canvas(bitmap))
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
            } as BitmapDescriptor
        }
        // Removing the old marker first leaves a single marker for the zone.
        fragment.marker?.remove()
        fragment.marker = fragment.googleMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(markerIcon)
                .anchor(0.5f, 1.0f)
        )
        fragment.marker?.showInfoWindow()
        fragment.drawZone(latLng, centerCamera)
    }
}
