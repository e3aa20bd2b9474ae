/*
 * Provides a full native placeholder on the CTA-right-top layout. The views are inflated at
 * construction and the card gets the shimmer background colour. Binding sends the container, icon,
 * CTA, primary and body views to applyAdPlace without a media block.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.ShimmerFullCtaRightTopBinding
import resources.R

class ShimmerFullCtaRightTop : BaseShimmerBannerNative {
    /**
     * Inflation attaches the views to this card; reading the binding in init forces it to happen
     * during construction.
     */
    private val binding: ShimmerFullCtaRightTopBinding by lazy {
        ShimmerFullCtaRightTopBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        // Inflates the shimmer layout right away
        binding
        setCardBackgroundColor(context.getColor(R.color.color_bg_shimmer_banner_native_ads))
    }

    override fun bindNativeAd(nativeAdPlace: NativeAdPlace) {
        // The block is null, so applyAdPlace skips the media margins and background.
        applyAdPlace(
            nativeAdPlace = nativeAdPlace,
            layoutHandleRemoteUi = binding.layoutHandleRemoteUi,
            icon = binding.icon,
            cta = binding.cta,
            title = binding.primary,
            description = binding.body,
            block = null
        )
    }
}
