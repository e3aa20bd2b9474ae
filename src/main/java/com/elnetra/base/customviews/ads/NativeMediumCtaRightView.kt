/*
 * Medium native ad view on the gnt_medium_cta_right layout. Two calls feed it: bindNativeAdPlace
 * hands the place's settings, with the media and badge card wrappers, to applyNativeAdPlace, and
 * setNativeAd hands the loaded ad, the NativeAdView and the bare MediaView to setNativeImpl. Both
 * read one lazily built binding, so whichever runs first inflates the layout.
 */
package com.elnetra.base.customviews.ads

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bindings.NativeMediumCtaRightBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Medium native ad view with the gnt_medium_cta_right layout; like NativeMediumMediaTopView it hands its
 * children, media card included, to the shared binders in BaseNativeView.
 */
class NativeMediumCtaRightView : BaseNativeView {

    /**
     * Inflated with this view as parent on first read, not at construction.
     */
    private val binding by lazy { NativeMediumCtaRightBinding.inflate(LayoutInflater.from(context), this) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupDefaultSmallMedium()
    }

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(
            nativeAdPlace, this,
            binding.icon, binding.cta, binding.primary,
            binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge
        )
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body,
            binding.mediaView, binding.adBadge
        )
    }
}
