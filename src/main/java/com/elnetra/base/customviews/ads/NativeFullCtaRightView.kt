/*
 * Fills the gnt_full_cta_right layout with a Google Mobile Ads NativeAd, built on BaseNativeView.
 * Each constructor ends in the init block, which only restyles the card. The layout is not
 * inflated until the lazy binding is first read by setNativeAd or bindNativeAdPlace. Both methods
 * pass the bound child views to the base-class helpers setNativeImpl and applyNativeAdPlace, so
 * the binding is the state they share.
 */
package com.elnetra.base.customviews.ads

import databinding.NativeFullCtaRightBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.resources2.R.color as ColorResources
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

class NativeFullCtaRightView : BaseNativeView {

    /**
     * The lazy delegate inflates only once, on first access, and is synchronized by default. A
     * second inflateBinding call would add another copy of the layout to this view.
     */
    private val binding by lazy { inflateBinding(this) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupDefaultStyle()
    }

    override fun setNativeAd(nativeAd: NativeAd) = setNativeImpl(
        nativeAd,
        binding.nativeAdView,
        binding.icon,
        binding.cta,
        binding.primary,
        binding.body,
        binding.mediaView,
        binding.adBadge,
        true
    )

    /**
     * Zero elevation and zero radius give a flat card with square corners, and
     * ColorStateList.valueOf uses one background colour for every state. The method is public, so
     * it can be called again to restore these three properties.
     */
    fun setupDefaultStyle() {
        cardElevation = 0f
        radius = 0f
        setCardBackgroundColor(
            ColorStateList.valueOf(context.getColor(ColorResources.color_bg_shimmer_banner_native_ads))
        )
    }

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        binding.apply {
            applyNativeAdPlace(
                nativeAdPlace,
                layoutHandleRemoteUi,
                icon,
                cta,
                primary,
                body,
                null,
                cvAdBadge,
                adBadge
            )
        }
    }

    companion object {
        // Inflates the layout into the view and binds its children; a missing child is reported by its resource name.
        @JvmStatic
        fun inflateBinding(view: NativeFullCtaRightView): NativeFullCtaRightBinding {
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_full_cta_right, view)
            var id = IdsR.ad_badge
            run {
                // id always holds the ID being looked up, so a null result makes return@run leave
                // the block with id still naming the missing child. For example, if cta is absent,
                // the throw below reports the cta resource. A child that is present but of the
                // wrong class fails the cast with ClassCastException instead.
                val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                id = IdsR.body
                val body = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                id = IdsR.cta
                val cta = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@run
                id = IdsR.cv_ad_badge
                val cvAdBadge = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
                id = IdsR.icon
                val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView? ?: return@run
                id = IdsR.layout_handle_remote_ui
                val layoutHandleRemoteUi = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
                id = IdsR.media_view
                val mediaView = ViewBindings.findChildViewById(view, id) as MediaView? ?: return@run
                id = IdsR.native_ad_view
                val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView? ?: return@run
                id = IdsR.primary
                val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
                return NativeFullCtaRightBinding(
                    view, adBadge, body, cta, cvAdBadge, icon, layoutHandleRemoteUi, mediaView,
                    nativeAdView, primary
                )
            }
            // getResourceName turns the numeric ID into its package:type/name form, so the message
            // names the layout child rather than a raw integer.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
