/*
 * Turns a user's avatar into a map marker icon. The custom marker layout is inflated, the avatar
 * is loaded through Glide as a circle-cropped bitmap sized to 48dp and put into its image view.
 * The whole view is then measured, laid out and drawn into a new bitmap. An empty avatar string
 * falls back to a bundled placeholder drawable.
 */
package app.map2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.elnetra.base.data.User
import app.res.Dimen
import app.res.R.drawable as DrawableIds
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.res.LayoutIds
import app.res.ViewIds
import com.bumptech.glide.request.RequestOptions

internal suspend fun RealtimeTrackerFragment.renderFriendMarkerIcon(user: User): BitmapDescriptor {
    val binding = LayoutInflater.from(requireActivity()).inflate(
        LayoutIds.layout_custom_marker,
        null
    )
    val avtMarker = binding.findViewById<ImageView>(ViewIds.customMarkerImageView)
    val size = resources.getDimensionPixelSize(Dimen._48dp)
    // Glide accepts either a resource id or a URL string, so the chosen source is typed Any?.
    val drawBitmap = kotlin.run<Any?> {
        val source = user.avt
        if (source.length == 0) {
            DrawableIds.ic_avt_empty
        } else {
            source
        }
    }
    // Blocking load; the caller runs this off the main thread
    val bitmap = Glide.with(this)
        .asBitmap()
        .load(drawBitmap)
        .apply(RequestOptions().format(DecodeFormat.DEFAULT).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(size))
        .submit()
        .get()
    avtMarker.setImageBitmap(bitmap)
    // The inflated view has no parent, so it must be measured and laid out by hand before it has a
    // size. Without this its width and height stay 0 and createBitmap throws.
    binding.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    binding.layout(
        0,
        0,
        binding.measuredWidth,
        binding.measuredHeight
    )
    // ARGB_8888 keeps the transparent corners around the circular avatar.
    val bm =
        Bitmap.createBitmap(
            binding.measuredWidth,
            binding.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
    val canvas = Canvas(bm)
    binding.draw(canvas)
    binding.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bm)
}
