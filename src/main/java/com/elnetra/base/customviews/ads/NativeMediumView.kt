/*
 * Hosts a native ad in the plain medium layout with a media view, following the same flow as the
 * other native views here. The first read of binding inflates the layout into this view and checks
 * ten children in a fixed order, and it throws as soon as one is missing. Nine of those children
 * go into the binding. bindNativeAdPlace passes the styling targets, including both card wrappers,
 * to applyNativeAdPlace, and setNativeAd passes the ad and its content views to setNativeImpl.
 * Inflation happens once, on whichever call reads binding first.
 */
package com.elnetra.base.customviews.ads

import bindings.NativeMediumBinding
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class NativeMediumView : BaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The arguments are the root view, icon, button, title, body, media card, badge card and badge
     * text, in the order applyNativeAdPlace expects, so swapping two views of the same type would
     * still compile.
     */
    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(
            nativeAdPlace, this@NativeMediumView,
            binding.icon, binding.cta, binding.primary,
            binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge
        )
    }

    /**
     * Initialised lazily, so no layout is inflated until bindNativeAdPlace or setNativeAd first
     * reads it. Every later call reuses the same children.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * Passes the MediaView itself, not the cvMediaView card that bindNativeAdPlace receives,
     * together with the NativeAdView that wraps the content.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body,
            binding.mediaView, binding.adBadge
        )
    }

    init {
        // The binding delegate is declared above this block, so it already exists here, while
        // inflation still waits for the first real read.
        setupDefaultSmallMedium()
    }

    companion object {
        // Inflates the layout into the view and binds its required children.
        @JvmStatic
        fun inflateBinding(view: NativeMediumView): NativeMediumBinding {
            // Inflating with this view as the root attaches the hierarchy directly, so the child
            // lookups below run against this view.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_medium, view)
            // id tracks the lookup in progress, so when the chain breaks the failing ID is the one
            // reported.
            var id = IdsR.ad_badge
            val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView?
            if (adBadge != null) {
                id = IdsR.body
                val body = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                if (body != null) {
                    id = IdsR.cta
                    val cta = ViewBindings.findChildViewById(view, id) as MaterialButton?
                    if (cta != null) {
                        id = IdsR.cv_ad_badge
                        val cvAdBadge = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                        if (cvAdBadge != null) {
                            id = IdsR.cv_media_view
                            val cvMediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                            if (cvMediaView != null) {
                                id = IdsR.icon
                                val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView?
                                if (icon != null) {
                                    id = IdsR.layout_icon_primary
                                    // layout_icon_primary must exist or this method throws, but
                                    // the RelativeLayout it finds is neither stored nor passed
                                    // into the binding.
                                    if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                                        id = IdsR.media_view
                                        val mediaView = ViewBindings.findChildViewById(view, id) as MediaView?
                                        if (mediaView != null) {
                                            id = IdsR.native_ad_view
                                            val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                            if (nativeAdView != null) {
                                                id = IdsR.primary
                                                val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                                if (primary != null) {
                                                    // Returned only after all ten lookups succeed. The
                                                    // root passed in is this view.
                                                    return NativeMediumBinding(
                                                        view, adBadge, body, cta, cvAdBadge, cvMediaView, icon,
                                                        mediaView, nativeAdView, primary
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if every lookup up to icon succeeds but layout_icon_primary is absent, id
            // still equals IdsR.layout_icon_primary and that resource name appears in the
            // exception. A view present with the wrong class throws ClassCastException earlier, at
            // its cast.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
