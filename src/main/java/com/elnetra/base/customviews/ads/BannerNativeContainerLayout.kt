/*
 * Holds one ad view inside a FrameLayout: a loaded banner AdView, a native ad drawn into a view
 * chosen by its layout, or a shimmer placeholder sized for the ad to come. Each show or setAdSize
 * call removes the current children before adding its own view, so the container keeps at most the
 * view added last. The show methods set the hasBanner, hasNativeAd and collapsible flags, and
 * onMeasure and onSizeChanged read them to cap a collapsible banner's height. Once a native ad is
 * shown, the native setAdSize returns without acting, so a late placeholder request cannot replace
 * the ad.
 */
package com.elnetra.base.customviews.ads

import app.resources2.R.color as ColorResources
import app.resources2.R.dimen as DimenResources

import ads.model.BannerAdConfig
import ads.model.AnchoredSize
import ads.model.InlineSize
import ads.model.StandardLargeSize
import ads.model.StandardMediumSize
import ads.model.NativeAdPlace
import ads.model.FullLayout
import ads.model.FullCtaRightLayout
import ads.model.FullCtaRightTopLayout
import ads.model.FullCtaTopLayout
import ads.model.MediumLayout
import ads.model.MediumCtaMiddleLayout
import ads.model.MediumCtaRightLayout
import ads.model.MediumCtaRightTopLayout
import ads.model.MediumCtaTopLayout
import ads.model.MediumMediaBottomLayout
import ads.model.MediumMediaLeftLayout
import ads.model.MediumMediaRightLayout
import ads.model.MediumMediaTopLayout
import ads.model.SmallLayout
import ads.model.SmallCtaRightLayout
import ads.model.SmallCtaTopLayout
import ads.model.SmallIconLeftLayout
import ads.model.SmallIconRightLayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerFull
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMedium
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaMiddle
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeft
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight

class BannerNativeContainerLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Set true by showBannerAd and false by showNativeAd; setAdSize leaves it unchanged, so a
     * banner placeholder after a banner still counts as a banner for the height cap.
     */
    private var hasBanner: Boolean = false
    /**
     * Set true by showNativeAd and never reset in this class, so every later native placeholder
     * request is ignored.
     */
    private var hasNativeAd: Boolean = false
    /**
     * Copied from the AdView on each showBannerAd call, before the view is added.
     */
    private var collapsible: Boolean = false
    /**
     * Zero means no height has been captured yet; once set it is never cleared here, so a later
     * collapsible banner reuses the first captured height.
     */
    private var collapsibleHeight: Int = 0

    // A collapsible banner is limited to the height it was first laid out with.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the child be shorter but never taller than the captured height, and it
        // replaces the parent's mode; for example, EXACTLY 400 with a captured 150 becomes AT_MOST
        // 150.
        if (hasBanner && collapsible && collapsibleHeight > 0) {
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                collapsibleHeight,
                MeasureSpec.AT_MOST
            )
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Captures the height once, on the first size change of a collapsible banner, and prefers
        // the old height. Example: oldh 0, h 120 gives 120; if nothing was captured yet, oldh 120,
        // h 300 also gives 120.
        if (hasBanner && collapsible && (oldh > 0 || h > 0) && collapsibleHeight == 0) {
            if (oldh > 0) collapsibleHeight = oldh else collapsibleHeight = h
        }
    }

    fun showBannerAd(adView: AdView, bannerAdPlace: BannerAdConfig) {
        // If the current child is a BaseNativeView, its inner views are removed before the
        // container drops the child itself.
        if (childCount != 0) {
            val view = getChildAt(0)
            if (view is BaseNativeView) {
                view.removeAllViews()
            }
        }
        removeAllViews()
        hasBanner = true
        // The banner background is set even if adding the AdView fails below.
        setBackgroundColor(context.getColor(ColorResources.bg_banner))

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // minWidth and maxWidth act as the start and end margins, and minHeight and maxHeight as
        // the top and bottom margins, each converted with toInt.
        bannerAdPlace.minWidth?.let { start ->
            layoutParams.marginStart = start.toInt()
        }
        bannerAdPlace.maxWidth?.let { end ->
            layoutParams.marginEnd = end.toInt()
        }
        // A null vertical value falls back to the _1dp dimension in pixels, while a null
        // horizontal value leaves that margin at zero.
        layoutParams.topMargin = bannerAdPlace.minHeight?.toInt()
            ?: resources.getDimensionPixelSize(DimenResources._1dp)
        layoutParams.bottomMargin = bannerAdPlace.maxHeight?.toInt()
            ?: resources.getDimensionPixelSize(DimenResources._1dp)
        try {
            // Read before the view is attached, so onSizeChanged already sees the right flag
            // during the first layout.
            collapsible = adView.isCollapsible
            // A View can have only one parent, and addView throws IllegalStateException if the
            // AdView is still attached elsewhere, so it is detached first.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
            // If anything in this block throws, the exception is swallowed, leaving the container
            // with no child while hasBanner stays true.
            addView(adView, layoutParams)
        } catch (e: Exception) {

        }
    }

    fun showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPlace) {
        // Clearing hasBanner turns off the collapsible height cap in onMeasure for the native
        // view.
        hasNativeAd = true
        hasBanner = false
        if (childCount != 0) {
            val view = getChildAt(0)
            if (view is BaseNativeView) {
                view.removeAllViews()
            }
        }
        removeAllViews()

        // Each layout singleton maps to its own native view class. An unknown layout makes error
        // throw IllegalStateException after the old children are already gone, leaving the
        // container empty.
        val nativeAdLayout = when (nativeAdPlace.layout) {
            MediumLayout.INSTANCE -> NativeMediumView(context)
            MediumCtaMiddleLayout.INSTANCE -> NativeMediumCtaMiddleView(context)
            MediumCtaTopLayout.INSTANCE -> NativeMediumCtaTopView(context)
            MediumCtaRightLayout.INSTANCE -> NativeMediumCtaRightView(context)
            MediumCtaRightTopLayout.INSTANCE -> NativeMediumCtaRightTopView(context)
            MediumMediaTopLayout.INSTANCE -> NativeMediumMediaTopView(context)
            MediumMediaBottomLayout.INSTANCE -> NativeMediumMediaBottomView(context)
            MediumMediaRightLayout.INSTANCE -> NativeMediumMediaRightView(context)
            MediumMediaLeftLayout.INSTANCE -> NativeMediumMediaLeftView(context)

            SmallLayout.INSTANCE -> NativeSmallView(context)
            SmallIconLeftLayout.INSTANCE -> NativeSmallIconLeftView(context)
            SmallIconRightLayout.INSTANCE -> NativeSmallIconRightView(context)
            SmallCtaTopLayout.INSTANCE -> NativeSmallCtaTopView(context)
            SmallCtaRightLayout.INSTANCE -> NativeSmallCtaRightView(context)

            FullLayout.INSTANCE -> NativeFullView(context)
            FullCtaTopLayout.INSTANCE -> NativeFullCtaTopView(context)
            FullCtaRightLayout.INSTANCE -> NativeFullCtaRightView(context)
            FullCtaRightTopLayout.INSTANCE -> NativeFullCtaRightTopView(context)
            else -> error("Unknown native layout ${nativeAdPlace.layout}")
        }
        // The place configuration is bound before the ad content is set, and the view is added
        // only after both steps.
        nativeAdLayout.bindNativeAdPlace(nativeAdPlace)
        nativeAdLayout.setNativeAd(nativeAd)
        addView(nativeAdLayout)
    }

    /**
     * Shows the banner placeholder. It does not check hasNativeAd, so it replaces whatever is
     * showing, including a native ad.
     */
    fun setAdSize(bannerAdPlace: BannerAdConfig) {
        removeAllViews()
        setBackgroundColor(context.getColor(ColorResources.bg_banner))

        // All four known banner sizes map to the same anchored shimmer; any other size throws.
        val view = when (bannerAdPlace.bannerSize) {
            AnchoredSize.INSTANCE -> ShimmerBannerAnchored(context)
            InlineSize.INSTANCE -> ShimmerBannerAnchored(context)
            StandardLargeSize.INSTANCE -> ShimmerBannerAnchored(context)
            StandardMediumSize.INSTANCE -> ShimmerBannerAnchored(context)
            else -> error("Unknown banner size ${bannerAdPlace.bannerSize}")
        }
        // Adding the view without params gives it FrameLayout's default params, which are
        // MarginLayoutParams, so the cast below holds for this container.
        addView(view)
        (view.layoutParams as MarginLayoutParams).let { layoutParams ->
            bannerAdPlace.minWidth?.let { start ->
                layoutParams.marginStart = start.toInt()
            }
            bannerAdPlace.maxWidth?.let { end ->
                layoutParams.marginEnd = end.toInt()
            }
            // Unlike showBannerAd, a null vertical value leaves that margin untouched instead of
            // falling back to 1dp.
            bannerAdPlace.minHeight?.let { start ->
                layoutParams.topMargin = start.toInt()
            }
            bannerAdPlace.maxHeight?.let { end ->
                layoutParams.bottomMargin = end.toInt()
            }
        }
    }

    fun setAdSize(nativeAdPlace: NativeAdPlace) {
        // After a native ad has been shown, a placeholder request does nothing, so the ad is never
        // covered by a shimmer.
        if (hasNativeAd) return
        removeAllViews()

        // The shimmer choice mirrors the native view mapping in showNativeAd, one shimmer per
        // layout singleton.
        val shimmerView = when (nativeAdPlace.layout) {
            FullLayout.INSTANCE -> ShimmerFull(context)
            FullCtaTopLayout.INSTANCE -> ShimmerFullCtaTop(context)
            FullCtaRightLayout.INSTANCE -> ShimmerFullCtaRight(context)
            FullCtaRightTopLayout.INSTANCE -> ShimmerFullCtaRightTop(context)

            MediumLayout.INSTANCE -> ShimmerMedium(context)
            MediumCtaMiddleLayout.INSTANCE -> ShimmerMediumCtaMiddle(context)
            MediumCtaTopLayout.INSTANCE -> ShimmerMediumCtaTop(context)
            MediumCtaRightLayout.INSTANCE -> ShimmerMediumCtaRight(context)
            MediumCtaRightTopLayout.INSTANCE -> ShimmerMediumCtaRightTop(context)
            MediumMediaTopLayout.INSTANCE -> ShimmerMediumMediaTop(context)
            MediumMediaBottomLayout.INSTANCE -> ShimmerMediumMediaBottom(context)
            MediumMediaLeftLayout.INSTANCE -> ShimmerMediumMediaLeft(context)
            MediumMediaRightLayout.INSTANCE -> ShimmerMediumMediaRight(context)

            SmallLayout.INSTANCE -> ShimmerSmall(context)
            SmallIconLeftLayout.INSTANCE -> ShimmerSmallIconLeft(context)
            SmallIconRightLayout.INSTANCE -> ShimmerSmallIconRight(context)
            SmallCtaTopLayout.INSTANCE -> ShimmerSmallCtaTop(context)
            SmallCtaRightLayout.INSTANCE -> ShimmerSmallCtaRight(context)
            else -> error("Unknown native layout ${nativeAdPlace.layout}")
        }
        addView(shimmerView)
        // The shimmer is added first and then bound to the place configuration.
        shimmerView.bindNativeAd(nativeAdPlace)
    }

}
