/*
 * Binds a Google Mobile Ads NativeAd into the gnt_medium_cta_middle layout, built on
 * BaseNativeView. Unlike the full-size views, it defines no style method of its own and relies on
 * the base-class setupDefaultSmallMedium at construction. The lazy binding is inflated on the
 * first setNativeAd or bindNativeAdPlace call, and both forward its child views to the base-class
 * helpers. Its binding includes cvMediaView, the card around the media.
 */
package com.elnetra.base.customviews.ads

import databinding.NativeMediumCtaMiddleBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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

class NativeMediumCtaMiddleView : BaseNativeView {

    /**
     * The declared type documents what inflateBinding returns. The lazy delegate ensures the
     * layout is added to this view only once.
     */
    private val binding: NativeMediumCtaMiddleBinding by lazy {
        inflateBinding(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // This runs in every constructor after the super call; the binding is still untouched at
        // this point.
        setupDefaultSmallMedium()
    }

    /**
     * The trailing boolean that the full-size views pass is omitted here.
     */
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
            // This view itself is passed as the container. cvMediaView fills the slot that the
            // full-size views leave null.
            applyNativeAdPlace(
                nativeAdPlace,
                this@NativeMediumCtaMiddleView,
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
        fun inflateBinding(view: NativeMediumCtaMiddleView): NativeMediumCtaMiddleBinding {
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_medium_cta_middle, view)
            var id = IdsR.ad_badge
            run {
                // A null lookup jumps out of run while id still holds the failing ID. For example,
                // if cv_media_view is absent after ad_badge, body, cta and cv_ad_badge were found,
                // the throw names cv_media_view.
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
                id = IdsR.media_view
                val mediaView = ViewBindings.findChildViewById(view, id) as MediaView? ?: return@run
                id = IdsR.native_ad_view
                val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView? ?: return@run
                id = IdsR.primary
                val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                // The argument order matches the lookup order except that view comes first. All
                // nine children must exist to reach this return.
                return NativeMediumCtaMiddleBinding(
                    view, adBadge, body, cta, cvAdBadge, cvMediaView, icon, mediaView,
                    nativeAdView, primary
                )
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
