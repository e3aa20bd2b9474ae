/*
 * Draws the alert-status marker icon into a square bitmap for a Google Maps marker. It uses an
 * off-screen image view: the view is sized, measured, laid out and then drawn onto a Canvas backed
 * by a new bitmap.
 */
package app.nortera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.res.Dimen
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.elnetra.base.data.HistoryAlert

class ZoneMarkerDescriptorCreator(
    private val fragment: ZoneAlertDetailFragment
) {

    /**
     * Needs the fragment attached, because requireContext throws IllegalStateException otherwise.
     */
    suspend fun create(): BitmapDescriptor {
        // The icon drawn depends on the status of the fragment's current alert.
        val zoneMakerIcon = HistoryAlert.getZoneMakerIcon(fragment.itemHistory2.status)
        val dimensionPixelSize = fragment.resources.getDimensionPixelSize(Dimen._60dp)
        val appCompatImageView = AppCompatImageView(fragment.requireContext())
        appCompatImageView.scaleType = ImageView.ScaleType.FIT_XY
        appCompatImageView.adjustViewBounds = true
        appCompatImageView.setImageResource(zoneMakerIcon)
        appCompatImageView.layoutParams = ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize)

        // An unattached view has zero size until it is measured and laid out, so both steps must
        // come before draw. EXACTLY forces both sides to the dimension; if it resolves to 180 px,
        // the bitmap is 180 by 180.
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(dimensionPixelSize, View.MeasureSpec.EXACTLY)
        appCompatImageView.measure(makeMeasureSpec, makeMeasureSpec)
        appCompatImageView.layout(0, 0, appCompatImageView.measuredWidth, appCompatImageView.measuredHeight)

        // ARGB_8888 keeps an alpha channel, so the areas around the icon stay transparent on the
        // map.
        val fromBitmap = Bitmap.createBitmap(
            appCompatImageView.measuredWidth,
            appCompatImageView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        appCompatImageView.draw(Canvas(fromBitmap))

        return BitmapDescriptorFactory.fromBitmap(fromBitmap)
    }
}
