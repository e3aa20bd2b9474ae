/*
 * Inflates its layout into itself on first access and hands the inflated views to the base class's
 * styling and binding methods. Each constructor applies flat defaults: no elevation, no corner
 * radius and a shimmer background color. Because the media container is passed as null, media
 * styling is skipped. setNativeAd passes isNativeFull as true, which leaves the MediaView scale
 * type unchanged.
 */
package com.elnetra.base.customviews.ads

import ads.model.NativeAdPlace
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import databinding.NativeFullCtaRightTopViewBinding
import resources.R

class NativeFullCtaRightTopView : BaseNativeView {
    /**
     * lazy delays inflation until the first getBinding call, so the layout is added once, after
     * construction.
     */
    private val bindingHolder = lazy { bind(this) }

    constructor(
        context: Context
    ) : super(context) {
        setupDefaults()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setupDefaults()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupDefaults()
    }

    companion object {
        /**
         * The two-argument inflate attaches the inflated layout directly into this view.
         */
        fun bind(nativeRoot: NativeFullCtaRightTopView) = NativeFullCtaRightTopViewBinding.inflate(LayoutInflater.from(nativeRoot.context), nativeRoot)
    }

    private fun getBinding(): NativeFullCtaRightTopViewBinding {
        return bindingHolder.value
    }

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        val layoutHandleRemoteUi = getBinding().layoutHandleRemoteUi
        // A null media container means no media background or shape is applied for this layout.
        applyNativeAdPlace(nativeAdPlace, layoutHandleRemoteUi, getBinding().icon, getBinding().cta, getBinding().primary, getBinding().body, null, getBinding().cvAdBadge, getBinding().adBadge)
    }

    fun setupDefaults() {
        cardElevation = 0f
        radius = 0f
        setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.color_bg_shimmer_banner_native_ads)))
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        val nativeAdView = getBinding().nativeAdView
        val iconAd = getBinding().icon
        val ctaAd = getBinding().cta
        val primaryAd = getBinding().primary
        val bodyAd = getBinding().body
        val mediaViewAd = getBinding().mediaView
        val adBadgeAd = getBinding().adBadge
        // Passing true skips the CENTER_CROP scale type for the media view.
        setNativeImpl(nativeAd, nativeAdView, iconAd, ctaAd, primaryAd, bodyAd, mediaViewAd, adBadgeAd, true)
    }
}
