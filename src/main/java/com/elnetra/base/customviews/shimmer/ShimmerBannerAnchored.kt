/*
 * Provides the anchored banner placeholder. It inflates its layout during construction and then
 * applies setupDefaultBanner. Its bindNativeAd does nothing, so NativeAdPlace settings never
 * change this card.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.ShimmerBannerAnchoredBinding

class ShimmerBannerAnchored : BaseShimmerBannerNative {
    /**
     * Inflating with this as the root attaches the layout views directly under the card.
     */
    private val binding: ShimmerBannerAnchoredBinding by lazy {
        ShimmerBannerAnchoredBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        // Inflates the shimmer layout right away
        binding
        // This runs after inflation and sets the fixed banner colour, shape and FrameLayout
        // margins.
        setupDefaultBanner()
    }

    override fun bindNativeAd(nativeAdPlace: NativeAdPlace) {
        // The anchored banner keeps its default look
    }
}
