/*
 * Shows a small native ad in the same way as the icon-right variant, but with no content row to
 * adjust. The binding is created lazily on first use by inflating the layout into this view. Its
 * children feed both the placement styling in bindNativeAdPlace and the ad content in setNativeAd.
 * Each constructor finishes with setupDefaultSmallMedium from the base class.
 */
package com.elnetra.base.customviews.ads

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bindings.SmallBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import androidx.viewbinding.ViewBindings

class NativeSmallView : BaseNativeView {

    /**
     * Lazy, so the layout is inflated into this view only when the binding is first read, and that
     * result is reused afterwards.
     */
    private val binding: SmallBinding by lazy { inflateBinding(this) }

    /**
     * All three constructors mirror the standard View constructors so the view works from XML or
     * from code.
     */
    constructor(context: Context) : super(context) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupDefaultSmallMedium()
    }

    /**
     * Unlike the icon-right variant, no margins are reset after the placement is applied.
     */
    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(nativeAdPlace, this, binding.icon, binding.cta,
            binding.primary, binding.body, null, binding.cvAdBadge, binding.adBadge)
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // Content goes to the NativeAdView child, with null in the same slot that
        // bindNativeAdPlace leaves empty.
        setNativeImpl(nativeAd, binding.nativeAdView, binding.icon, binding.cta,
            binding.primary, binding.body, null, binding.adBadge)
    }

    companion object {
        // Inflates the layout into the view itself and binds its children, failing on any missing one.
        @JvmStatic
        fun inflateBinding(view: NativeSmallView): SmallBinding {
            // Because a root is passed, the inflated views become children of this view, where the
            // lookups below expect to find them.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_small, view)
            // Each nested check goes on only if the previous child was found, and id is updated
            // before every lookup so that it names the first missing view.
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
                            id = IdsR.icon
                            val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView?
                            if (icon != null) {
                                // This layout has no layout_content, so the binding holds one view
                                // fewer than the icon-right variant.
                                id = IdsR.native_ad_view
                                val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                if (nativeAdView != null) {
                                    id = IdsR.primary
                                    val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                    if (primary != null) {
                                        return SmallBinding(view, adBadge, body, cta, cvAdBadge,
                                            icon, nativeAdView, primary)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if icon is absent, id still equals IdsR.icon here, so the message names
            // that resource and the binding is never built.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
