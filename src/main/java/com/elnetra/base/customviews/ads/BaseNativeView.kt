/*
 * Styles and binds native ad cards that are built on MaterialCardView. A subclass inflates its own
 * layout and passes those views to two methods. applyNativeAdPlace overrides appearance only where
 * a NativeAdPlace field is non-null. setNativeImpl fills text, icon and media from a NativeAd and
 * registers each view with the NativeAdView, assigning nativeAd only as its last step.
 * setupDefaultSmallMedium resets the card to resource defaults and replaces its layout params.
 */
package com.elnetra.base.customviews.ads

import ads.model.NativeAdPlace
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.glide.generated.ImageRequestManager
import resources.R
import utils.applyMargins
import utils.buildDefaultShapeAppearance
import utils.buildShapeAppearance

abstract class BaseNativeView : MaterialCardView {
    /**
     * Each property is written only when its NativeAdPlace field is non-null, so a null field
     * keeps whatever the layout or an earlier call set. A view passed as null skips its whole
     * section. The layoutParams of layoutHandleRemoteUi, the icon, mediaContainer and cvAdBadge
     * are cast to MarginLayoutParams, so any other params type throws ClassCastException.
     */
    fun applyNativeAdPlace(
        nativeAdPlace: NativeAdPlace,
        layoutHandleRemoteUi: MaterialCardView,
        icon: ShapeableImageView?,
        cta: MaterialButton?,
        primary: MaterialTextView?,
        body: MaterialTextView?,
        mediaContainer: MaterialCardView?,
        cvAdBadge: MaterialCardView?,
        adBadge: MaterialTextView?
    ) {
        // Container bounds
        (layoutHandleRemoteUi.layoutParams as MarginLayoutParams).apply {
            // The layout params are changed in place and are not reassigned; the values are used
            // as whole pixels.
            nativeAdPlace.marginLeft?.let { marginStart = it }
            nativeAdPlace.marginRight?.let { marginEnd = it }
            nativeAdPlace.marginTop?.let { topMargin = it }
            nativeAdPlace.marginBottom?.let { bottomMargin = it }
        }

        // Card background and elevation
        nativeAdPlace.nativeBgColor?.let {
            layoutHandleRemoteUi.setCardBackgroundColor(ColorStateList.valueOf(it))
        }
        nativeAdPlace.nativeBgShadowElevation?.let { layoutHandleRemoteUi.cardElevation = it.toFloat() }

        // Corner radius
        if (nativeAdPlace.nativeBgRadius != null || nativeAdPlace.nativeCornerTopLeft != null || nativeAdPlace.nativeCornerTopRight != null || nativeAdPlace.nativeCornerBottomLeft != null || nativeAdPlace.nativeCornerBottomRight != null) {
            // The shape is rebuilt only when at least one radius field is set, so a card with no
            // radius fields keeps its current shape.
            layoutHandleRemoteUi.shapeAppearanceModel = buildShapeAppearance(
                context,
                nativeAdPlace.nativeBgRadius,
                nativeAdPlace.nativeCornerTopLeft,
                topRight = nativeAdPlace.nativeCornerTopRight,
                bottomLeft = nativeAdPlace.nativeCornerBottomLeft,
                bottomRight = nativeAdPlace.nativeCornerBottomRight
            )
        }

        // Stroke
        nativeAdPlace.nativeStrokeWidth?.let { layoutHandleRemoteUi.strokeWidth = it.toInt() }
        nativeAdPlace.nativeStrokeColor?.let { layoutHandleRemoteUi.setStrokeColor(ColorStateList.valueOf(it)) }

        // Icon
        icon?.let {
            nativeAdPlace.nativeIconSize?.let { size ->
                (it.layoutParams as MarginLayoutParams).apply {
                    // The same value goes to width and height, giving a square icon; toInt drops
                    // any fractional part.
                    width = size.toInt()
                    height = size.toInt()
                }
            }
            // toBuilder keeps the other shape settings and sets all four corners to the same size;
            // the radius is cut to whole pixels before conversion back to Float.
            nativeAdPlace.nativeIconRadius?.let { radius ->
                it.shapeAppearanceModel = it.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius.toInt().toFloat()).build()
            }
        }

        // Media part
        mediaContainer?.apply {
            // Background of media container by BackgroundTintList
            nativeAdPlace.nativeMediaBgColor?.let {
                backgroundTintList = ColorStateList.valueOf(it)
            }

            // Size (width-height), Margin
            val mediaWidth = nativeAdPlace.nativeMediaWidth
            val mediaHeight = nativeAdPlace.nativeMediaHeight
            (layoutParams as MarginLayoutParams).apply {
                // The media margins and the media size go to applyMargins from utils together in
                // one call.
                applyMargins(
                    nativeAdPlace.nativeMediaMarginLeft,
                    nativeAdPlace.nativeMediaMarginRight,
                    nativeAdPlace.nativeMediaMarginTop,
                    nativeAdPlace.nativeMediaMarginBottom,
                    mediaWidth,
                    mediaHeight
                )
            }

            // Corner radius
            // Unlike the card shape, the media shape is always rebuilt, even when every media
            // corner field is null.
            val shapeModel = buildShapeAppearance(
                this@BaseNativeView.context,
                nativeAdPlace.nativeMediaRadius,
                nativeAdPlace.nativeMediaCornerTopLeft,
                topRight = nativeAdPlace.nativeMediaCornerTopRight,
                bottomLeft = nativeAdPlace.nativeMediaCornerBottomLeft,
                bottomRight = nativeAdPlace.nativeMediaCornerBottomRight
            )

            // Shaped background filled with the media tint, or transparent when none is set
            val drawable = MaterialShapeDrawable(shapeModel).apply {
                // If no media color is set, the fill is transparent, so only the shape outline
                // changes.
                val newColor = nativeAdPlace.nativeMediaBgColor ?: this@BaseNativeView.context.getColor(android.R.color.transparent)
                fillColor = ColorStateList.valueOf(newColor)
            }
            // This replaces whatever background the media container had before.
            this.background = drawable
        }

        // Button
        cta?.let {
            nativeAdPlace.nativeCtaBgColor?.let { tint -> it.backgroundTintList = ColorStateList.valueOf(tint) }
            nativeAdPlace.nativeCtaTextColor?.let { color -> it.setTextColor(ColorStateList.valueOf(color)) }
            nativeAdPlace.nativeCtaMinHeight?.let { height -> it.minHeight = height.toInt() }
            // COMPLEX_UNIT_PX means the value is taken as raw pixels, not sp, so the system font
            // scale is not applied.
            nativeAdPlace.nativeCtaTextSize?.let { size -> it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat()) }
            nativeAdPlace.nativeCtaRadius?.let { radius -> it.cornerRadius = radius.toInt() }
            nativeAdPlace.nativeCtaStrokeWidth?.let { width -> it.strokeWidth = width.toInt() }
            nativeAdPlace.nativeCtaStrokeColor?.let { color -> it.strokeColor = ColorStateList.valueOf(color) }
            // This is applied only when set, so the button's default capitalization stays
            // otherwise.
            nativeAdPlace.nativeCtaAllCaps?.let { allCaps -> it.isAllCaps = allCaps }
        }

        // Font, Text
        primary?.let { tv ->
            nativeAdPlace.nativePrimaryTextSize?.let { tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
            // The primary and body colors are passed as a plain int color, unlike the CTA colors,
            // which are wrapped in ColorStateList.
            nativeAdPlace.nativePrimaryTextColor?.let { tv.setTextColor(it) }
        }
        body?.let { tv ->
            nativeAdPlace.nativeBodyTextSize?.let { tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
            nativeAdPlace.nativeBodyTextColor?.let { tv.setTextColor(it) }
        }

        // Card AdBadgeBackgroundTint + Margins + Corner radius
        cvAdBadge?.apply {
            nativeAdPlace.nativeAdBadgeBgColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
            (layoutParams as MarginLayoutParams).apply {
                applyMargins(
                    nativeAdPlace.nativeAdBadgeMarginLeft,
                    nativeAdPlace.nativeAdBadgeMarginRight,
                    nativeAdPlace.nativeAdBadgeMarginTop,
                    nativeAdPlace.nativeAdBadgeMarginBottom,
                    nativeAdPlace.nativeAdBadgeWidth,
                    nativeAdPlace.nativeAdBadgeHeight
                )
            }
            if (nativeAdPlace.nativeAdBadgeCornerTopLeft != null || nativeAdPlace.nativeAdBadgeCornerTopRight != null || nativeAdPlace.nativeAdBadgeCornerBottomLeft != null || nativeAdPlace.nativeAdBadgeCornerBottomRight != null) {
                // The overall radius is passed as null, so only the per-corner badge values shape
                // the badge.
                shapeAppearanceModel = buildShapeAppearance(
                    this@BaseNativeView.context, null,
                    topLeft = nativeAdPlace.nativeAdBadgeCornerTopLeft,
                    topRight = nativeAdPlace.nativeAdBadgeCornerTopRight,
                    bottomLeft = nativeAdPlace.nativeAdBadgeCornerBottomLeft,
                    bottomRight = nativeAdPlace.nativeAdBadgeCornerBottomRight
                )
            }
        }

        // The badge text is styled here; setNativeImpl registers the badge but never writes its
        // text.
        adBadge?.let { tv ->
            nativeAdPlace.nativeAdBadgeTextColor?.let { tv.setTextColor(it) }
            nativeAdPlace.nativeAdBadgeTextSize?.let { tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        }
    }

    /**
     * The constructors only forward to MaterialCardView; subclasses add their own defaults.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Subclasses call this from setNativeAd. A non-null body is registered only when the ad has
     * body text. A non-null icon is registered only when the ad has an icon.
     */
    fun setNativeImpl(
        nativeAd: NativeAd,
        nativeAdView: NativeAdView,
        icon: ShapeableImageView?,
        cta: MaterialButton,
        primary: MaterialTextView?,
        body: MaterialTextView?,
        mediaView: MediaView?,
        adBadge: MaterialTextView,
        isNativeFull: Boolean = false
    ) {
        // Registering the asset views lets the NativeAdView link clicks on them to the ad.
        nativeAdView.callToActionView = cta
        nativeAdView.headlineView = primary
        nativeAdView.mediaView = mediaView
        if (!isNativeFull) {
            // CENTER_CROP is applied only when isNativeFull is false, so full layouts keep the
            // MediaView's own scale type.
            nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        // A null headline leaves the TextView empty, which the social_context step below then
        // treats as blank.
        primary?.text = nativeAd.headline
        cta.text = nativeAd.callToAction
        nativeAdView.advertiserView = adBadge

        icon?.let {
            // The icon is hidden first, so an ad without an icon leaves it GONE. When an icon
            // exists, it is shown and loaded with no memory cache, no disk cache and no animation,
            // then registered as iconView.
            icon.visibility = View.GONE
            val nativeIcon = nativeAd.icon
            if (nativeIcon != null) {
                icon.visibility = View.VISIBLE
                (Glide.with(this) as ImageRequestManager).load(nativeIcon.drawable)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(it)
                nativeAdView.iconView = it
            }
        }

        // Body
        if (body != null) {
            // If the ad has no body, the TextView keeps its earlier text and bodyView stays
            // unregistered.
            nativeAd.body?.let {
                body.text = it
                nativeAdView.bodyView = body
            }
        }


        val adExtra = nativeAd.extras
        // A String social_context fills the first blank slot, headline before body. For example,
        // headline "" and body "Fast app" puts the social context in primary and leaves body
        // unchanged. A non-String value is ignored.
        if (adExtra.containsKey("social_context")) {
            val socContext = adExtra["social_context"]
            if (socContext is String) {
                if (primary != null && primary.text != null && primary.text.isBlank()) {
                    primary.text = socContext
                } else if (body != null && body.text != null && body.text.isBlank()) {
                    body.text = socContext
                }
            }
        }

        // Assign native ad object to the native view
        nativeAdView.nativeAd = nativeAd
    }

    /**
     * This resets the card to a 1dp elevation and a 16dp default shape. Stroke width 0 means the
     * stroke color shows only after a width is set.
     */
    fun setupDefaultSmallMedium() {
        cardElevation = resources.getDimensionPixelSize(R.dimen._1dp).toFloat()
        setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.native_background)))
        shapeAppearanceModel = buildDefaultShapeAppearance(context, resources.getDimensionPixelSize(R.dimen._16dp))
        strokeWidth = 0
        setStrokeColor(ColorStateList.valueOf(context.getColor(R.color.native_stroke_color)))

        // Fresh FrameLayout params replace any existing ones, giving full width, wrapped height
        // and 8dp margins on every side.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._8dp)
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen._8dp)
        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen._8dp)
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._8dp)
        this.layoutParams = layoutParams
    }

    /**
     * Implementations pass their own layout views to applyNativeAdPlace.
     */
    abstract fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace)
    /**
     * Implementations pass their own layout views to setNativeImpl.
     */
    abstract fun setNativeAd(nativeAd: NativeAd)
}
