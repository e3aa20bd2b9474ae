/*
 * Binds a Google Mobile Ads NativeAd into the gnt_medium_cta_right_top layout, built on
 * BaseNativeView. At construction it only applies the base-class setupDefaultSmallMedium. The
 * layout is inflated when the lazy binding is first read by setNativeAd or bindNativeAdPlace,
 * which pass its child views to setNativeImpl and applyNativeAdPlace. Its inflateBinding requires
 * ten children, including a FrameLayout named layout_primary, and throws on the first one missing.
 */
package com.elnetra.base.customviews.ads

import databinding.NativeMediumCtaRightTopBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class NativeMediumCtaRightTopView : BaseNativeView {

    /**
     * The layout is inflated once, on the first read of binding, and never during construction.
     */
    private val binding by lazy { inflateBinding(this) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // This is the shared small/medium style from the base class; this class adds no styling of
        // its own.
        setupDefaultSmallMedium()
    }

    override fun setNativeAd(nativeAd: NativeAd) = setNativeImpl(
        nativeAd,
        binding.nativeAdView,
        binding.icon,
        binding.cta,
        binding.primary,
        binding.body,
        binding.mediaView,
        binding.adBadge
    )

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        binding.apply {
            // The view itself serves as the container argument. cvMediaView and cvAdBadge are the
            // cards around the media and badge.
            applyNativeAdPlace(
                nativeAdPlace,
                this@NativeMediumCtaRightTopView,
                icon,
                cta,
                primary,
                body,
                cvMediaView,
                cvAdBadge,
                adBadge
            )
        }
    }

    companion object {
        // Inflates the layout into the view and binds its children; a missing child is reported by its resource name.
        @JvmStatic
        fun inflateBinding(view: NativeMediumCtaRightTopView): NativeMediumCtaRightTopBinding {
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_medium_cta_right_top, view)
            var id = IdsR.ad_badge
            run {
                val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                id = IdsR.body
                val body = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                id = IdsR.cta
                val cta = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@run
                id = IdsR.cv_ad_badge
                val cvAdBadge = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
                id = IdsR.cv_media_view
                val cvMediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
                id = IdsR.icon
                val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView? ?: return@run
                id = IdsR.layout_primary
                // layout_primary is required like every other child here. A layout without it
                // throws with layout_primary in the message, even though this file passes
                // layoutPrimary only into the binding.
                val layoutPrimary = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
                id = IdsR.media_view
                val mediaView = ViewBindings.findChildViewById(view, id) as MediaView? ?: return@run
                id = IdsR.native_ad_view
                val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView? ?: return@run
                id = IdsR.primary
                val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                // This line is reached only when all ten lookups succeed. The non-local return
                // skips the throw that follows run.
                return NativeMediumCtaRightTopBinding(
                    view, adBadge, body, cta, cvAdBadge, cvMediaView, icon, layoutPrimary, mediaView,
                    nativeAdView, primary
                )
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
