/*
 * Renders a user's avatar into a map marker icon. A marker layout is inflated with no parent, and
 * the avatar (or a placeholder drawable when the user has none) is loaded through Glide as a
 * circle-cropped square bitmap and put into the layout's image view. The view is then measured,
 * laid out and drawn into an ARGB_8888 bitmap, which becomes the returned BitmapDescriptor. The
 * Glide request is waited on synchronously, so build blocks until the image is decoded.
 */
package app.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.elnetra.base.data.User
import app.res.Dimen
import app.res.Drawable2
import app.res.LayoutIds
import app.res.ViewIds

class CustomMarkerBuilder(
    private val owner: PhoneLocatorResultFragment,
    private val user: User
) {
    fun build(): BitmapDescriptor {
        val fragment = owner
        val markerView = LayoutInflater.from(fragment.requireActivity()).inflate(LayoutIds.layout_custom_marker, null as ViewGroup?)
        val imageView = markerView.findViewById<ImageView>(ViewIds.customMarkerImageView)

        val avt = user.avt
        // Without an avatar the placeholder drawable is loaded instead
        val model: Any = if (avt.length == 0) Drawable2.ic_avt_empty else avt

        val requestManager = Glide.with(fragment)
        val requestBuilder = requestManager.asBitmap().load(model)
        val requestOptions = RequestOptions().format(DecodeFormat.DEFAULT).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)

        // A single override value is used for both width and height, so the decoded avatar is
        // square before the circle crop.
        val sizedOptions = requestOptions.override(fragment.resources.getDimensionPixelSize(Dimen._48dp))
        val request = requestBuilder.apply(sizedOptions)

        // Load the avatar synchronously into a future target
        val target = request.submit()
        // get blocks until decoding ends. Glide rejects this call on the main thread, and a failed
        // load is thrown from here.
        imageView.setImageBitmap(target.get())

        // Zero specs mean UNSPECIFIED, so the view reports its natural size, and that size fixes
        // both the layout bounds and the bitmap dimensions.
        markerView.measure(0, 0)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)

        markerView.draw(Canvas(bitmap))
        markerView.draw(Canvas(bitmap))

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
