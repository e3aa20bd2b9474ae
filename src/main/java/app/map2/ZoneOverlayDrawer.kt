/*
 * Draws each zone on the map as a marker plus a translucent circle coloured by whether the zone is
 * safe. Zones whose stored copy in realtimeViewModel.locations matches name, address and
 * coordinates are skipped, and so are zones at 0.0, 0.0. Marker icons are rendered on
 * Dispatchers.Default into bitmaps and shared through userCache. Each new marker is stored in
 * lastLocations as the key for its circle.
 */
package app.map2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.res.Dimen
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RealtimeTrackerFragment.drawZoneOverlays(
    users: ArrayList<Zone>
) {
    for (zone in users) {
        val existingZone = realtimeViewModel.locations.firstOrNull { it.id == zone.id }
        if (existingZone == null ||
            existingZone.zoneName != zone.zoneName ||
            existingZone.address != zone.address ||
            existingZone.latitude != zone.latitude ||
            existingZone.longitude != zone.longitude
        ) {
            val lat = zone.latitude
            val lng = zone.longitude
            // Only the exact pair 0.0, 0.0 counts as no location; a zone with just one zero
            // coordinate is still drawn.
            if (lat == 0.0 && lng == 0.0) {
                continue
            }

            val icon = withContext(Dispatchers.Default) {
                // Icons are cached per fixed zone id (or -1) and safe/dangerous status
                val status = if (zone.status is ZoneStatus.Safe) ZoneStatus.Safe else ZoneStatus.Dangerous
                // Example: every zone that is not a fixed type and has safe status gets the key -1
                // followed by the safe status type, so they all share one icon. A fixed zone keeps
                // its own id in the key.
                val key = (if (zone.isFixedZoneType()) zone.id else -1).toString() + status.type
                userCache[key] ?: run {
                    val drawable = Zone.getZoneMakerIcon(
                        zone.id,
                        if (zone.status is ZoneStatus.Safe) ZoneStatus.Safe else ZoneStatus.Dangerous
                    )
                    val size = resources.getDimensionPixelSize(Dimen._60dp)
                    // The detached view is forced to exactly 60dp in both directions and laid out
                    // at the origin, so draw() has bounds to paint into.
                    val iv = AppCompatImageView(requireContext()).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                        setImageResource(drawable)
                        layoutParams = ViewGroup.LayoutParams(size, size)
                        measure(
                            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                        )
                        layout(0, 0, measuredWidth, measuredHeight)
                    }
                    val bitmap = Bitmap.createBitmap(
                        iv.measuredWidth, iv.measuredHeight, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    iv.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(bitmap).also { userCache[key] = it }
                }
            }

            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
                    .title(zone.address)
                    .icon(icon)
                    .anchor(0.5f, 1f)
            )
            // Google Maps shows one info window at a time, so each call replaces the window of the
            // zone drawn before it.
            marker?.showInfoWindow()
            val color = if (zone.status is ZoneStatus.Safe) {
                // Alpha 60 of 255 is about 24% opacity, leaving the map readable under the fill:
                // green for safe and red for everything else.
                Color.argb(60, 52, 168, 83)
            } else {
                Color.argb(60, 238, 47, 47)
            }
            // The circle starts hidden and has no stroke; its radius is taken as metres, which is
            // the unit the Maps API uses.
            val circle = googleMap?.addCircle(
                CircleOptions()
                    .center(LatLng(lat, lng))
                    .radius(zone.radius.toDouble())
                    .strokeWidth(0f)
                    .fillColor(color)
                    .visible(false)
            )
            // The pair is recorded only when the map existed for both calls; with no map nothing
            // is stored.
            if (marker != null && circle != null) {
                lastLocations[marker] = circle
            }
        }
    }
}
