/*
 * Builds shimmer placeholder cards that stand in for native ads and restyles them from a
 * NativeAdPlace. Each subclass inflates its own layout and implements bindNativeAd; the Full
 * variants pass their container, icon, CTA and text views to applyAdPlace. applyAdPlace writes
 * only the NativeAdPlace fields that are non-null, so anything left null keeps the look the layout
 * inflated. setupDefaultBanner and setupDefaultSmallMedium instead set a fixed colour, shape and
 * margins on the card itself, replacing its layoutParams.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import resources.R
import utils.applyMargins
import utils.buildDefaultShapeAppearance
import utils.buildShapeAppearance

/**
 * The three constructors pass straight through to MaterialCardView, so a subclass can be built in
 * code or inflated from XML with attributes and a default style.
 */
abstract class BaseShimmerBannerNative : MaterialCardView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Each subclass decides how the ad settings reach its layout; it may also ignore them.
     */
    abstract fun bindNativeAd(nativeAdPlace: NativeAdPlace)

    /**
     * The view parameters are nullable so a layout that lacks a view can pass null, and that group
     * of settings is skipped. With every NativeAdPlace field null, nothing here changes.
     */
    fun applyAdPlace(
        nativeAdPlace: NativeAdPlace,
        layoutHandleRemoteUi: ViewGroup,
        icon: ShapeableImageView?,
        cta: MaterialButton?,
        title: MaterialTextView?,
        description: MaterialTextView?,
        block: MaterialCardView?
    ) {
        // The cast throws if the container's params are not MarginLayoutParams, so its parent must
        // supply margin-capable params. The params object is edited in place.
        val layoutParams = layoutHandleRemoteUi.layoutParams as MarginLayoutParams
        // Each side is set on its own, so a missing side keeps the margin that the layout
        // inflated.
        nativeAdPlace.marginLeft?.let { layoutParams.marginStart = it.toInt() }
        nativeAdPlace.marginRight?.let { layoutParams.marginEnd = it.toInt() }
        nativeAdPlace.marginTop?.let { layoutParams.topMargin = it.toInt() }
        nativeAdPlace.marginBottom?.let { layoutParams.bottomMargin = it.toInt() }

        // These locals carry the overall radius and the four corner fields into the matching
        // buildShapeAppearance parameters below.
        val cornerRadius = nativeAdPlace.nativeBgRadius
        val cornerRadiusTop = nativeAdPlace.nativeCornerTopLeft
        val cornerRadiusBottom = nativeAdPlace.nativeCornerTopRight
        val cornerRadiusStart = nativeAdPlace.nativeCornerBottomLeft
        val cornerRadiusEnd = nativeAdPlace.nativeCornerBottomRight
        // The card's shape is replaced only when at least one radius value is present; otherwise
        // it keeps its current shape model.
        if (cornerRadius != null ||
            cornerRadiusTop != null ||
            cornerRadiusBottom != null ||
            cornerRadiusStart != null ||
            cornerRadiusEnd != null) {
            this.shapeAppearanceModel = buildShapeAppearance(
                context = this.context,
                cornerRadius = cornerRadius,
                topLeft = cornerRadiusTop,
                topRight = cornerRadiusBottom,
                bottomLeft = cornerRadiusStart,
                bottomRight = cornerRadiusEnd
            )
        }

        // Elevation is taken as given. The overall radius is also copied onto the container, but
        // only when that container is itself a MaterialCardView.
        nativeAdPlace.nativeBgShadowElevation?.let { this.cardElevation = it.toFloat() }
        cornerRadius?.let { if (layoutHandleRemoteUi is MaterialCardView) layoutHandleRemoteUi.radius = it
            .toFloat() }

        // Width and height both get the icon size, so the icon stays square: a size of 48 gives 48
        // by 48. The radius goes through toBuilder, which keeps the icon's other shape settings
        // while all four corners get the same size.
        icon?.let {
            nativeAdPlace.nativeIconSize?.let {
                val imageSize = it.toInt()
                val layoutParams = icon.layoutParams as MarginLayoutParams
                layoutParams.width = imageSize
                layoutParams.height = imageSize
            }
            nativeAdPlace.nativeIconRadius?.let {
                val cornerRadius = it.toInt()
                icon.shapeAppearanceModel = icon.shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(cornerRadius.toFloat())
                    .build()
            }
        }

        block?.let {
            // The same cast rule applies here: the block's parent must supply MarginLayoutParams.
            // The media width and height are passed to applyMargins as minimum sizes, next to the
            // four media margins.
            val beforeContainerLayoutParams = block.layoutParams as MarginLayoutParams
            val blockWidth = nativeAdPlace.nativeMediaWidth
            val blockHeight = nativeAdPlace.nativeMediaHeight
            beforeContainerLayoutParams.applyMargins(
                start = nativeAdPlace.nativeMediaMarginLeft,
                end = nativeAdPlace.nativeMediaMarginRight,
                top = nativeAdPlace.nativeMediaMarginTop,
                bottom = nativeAdPlace.nativeMediaMarginBottom,
                minWidth = blockWidth,
                minHeight = blockHeight,
            )

            // When a block is given, its background is always replaced, even if every media radius
            // field is null. The shown subclasses pass null for the block, so this branch is
            // skipped.
            block.background = MaterialShapeDrawable(
                buildShapeAppearance(
                    context = this.context,
                    cornerRadius = nativeAdPlace.nativeMediaRadius,
                    topLeft = nativeAdPlace.nativeMediaCornerTopLeft,
                    topRight = nativeAdPlace.nativeMediaCornerTopRight,
                    bottomLeft = nativeAdPlace.nativeMediaCornerBottomLeft,
                    bottomRight = nativeAdPlace.nativeMediaCornerBottomRight
                )
            )
        }

        // Sizes are set in raw pixels (COMPLEX_UNIT_PX), so density and font scale do not change
        // them: a value of 42 gives 42 px text.
        cta?.let { nativeAdPlace.nativeCtaMinHeight?.let { cta.minHeight = it.toInt() } }
        cta?.let { nativeAdPlace.nativeCtaTextSize?.let { cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) } }
        cta?.let { nativeAdPlace.nativeCtaRadius?.let { cta.cornerRadius = it.toInt() } }
        // The title and description text sizes also use pixel units and are set only when their
        // field is present.
        title?.let { nativeAdPlace.nativePrimaryTextSize?.let { title.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) } }
        description?.let {
            nativeAdPlace.nativeBodyTextSize?.let { titleTextSize ->
                description.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
            }
        }
    }

    /**
     * Gives a flat banner look: no elevation, no stroke, square corners, full width with wrapped
     * height, and 2dp top and bottom margins. New FrameLayout params replace any params the view
     * already had.
     */
    fun setupDefaultBanner() {
        cardElevation = 0f
        setCardBackgroundColor(context.getColor(R.color.color_bg_shimmer_banner_native_ads))
        shapeAppearanceModel = buildDefaultShapeAppearance(
            context = context,
            cornerRadius = 0
        )
        strokeWidth = 0
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen._2dp)
            topMargin = resources.getDimensionPixelSize(R.dimen._2dp)
        }
    }

    /**
     * Gives 4dp rounded corners and 8dp margins on all four sides. Unlike setupDefaultBanner, it
     * leaves elevation and stroke width as they are.
     */
    fun setupDefaultSmallMedium() {
        setCardBackgroundColor(getContext().getColor(R.color.color_bg_shimmer_banner_native_ads))
        shapeAppearanceModel = buildDefaultShapeAppearance(
            context = getContext(),
            cornerRadius = resources.getDimensionPixelSize(R.dimen._4dp)
        )
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen._8dp)
            marginEnd = resources.getDimensionPixelSize(R.dimen._8dp)
            bottomMargin = resources.getDimensionPixelSize(R.dimen._8dp)
            topMargin = resources.getDimensionPixelSize(R.dimen._8dp)
        }
    }
}
