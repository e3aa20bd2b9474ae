/*
 * Hosts a native ad in a small layout that has no media view. The first read of binding inflates
 * that layout into this view and finds seven required children. bindNativeAdPlace passes null for
 * the media card, and setNativeAd passes null for the MediaView, so the shared helpers get nothing
 * for media. Inflation happens once, triggered by whichever of the two methods reads binding
 * first.
 */
package com.elnetra.base.customviews.ads

import bindings.NativeSmallCtaRightBinding
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class NativeSmallCtaRightView : BaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * null stands in the media card slot because this layout defines no cv_media_view, so
     * applyNativeAdPlace receives only the icon, text, button and badge views.
     */
    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(
            nativeAdPlace, this@NativeSmallCtaRightView,
            binding.icon, binding.cta, binding.primary,
            binding.body, null, binding.cvAdBadge, binding.adBadge
        )
    }

    /**
     * Lazy, so the layout is inflated once on the first read and then shared by both overrides.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * The MediaView argument is null because the binding holds no MediaView for this layout.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body, null, binding.adBadge
        )
    }

    init {
        // Runs after the binding delegate is set up, because the delegate is declared above this
        // block.
        setupDefaultSmallMedium()
    }

    companion object {
        // Inflates the layout into the view and binds its required children.
        @JvmStatic
        fun inflateBinding(view: NativeSmallCtaRightView): NativeSmallCtaRightBinding {
            // Inflating with this view as the root attaches the layout's children to it, so the
            // lookups below search this view.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_small_cta_right, view)
            // id is overwritten before each lookup, so it holds the ID that failed when the nested
            // checks fall through.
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
                                id = IdsR.native_ad_view
                                val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                if (nativeAdView != null) {
                                    id = IdsR.primary
                                    val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                    if (primary != null) {
                                        // Reached only when all seven lookups succeed, and the
                                        // binding has no media fields.
                                        return NativeSmallCtaRightBinding(
                                            view, adBadge, body, cta, cvAdBadge, icon, nativeAdView, primary
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if icon is missing, id equals IdsR.icon and the exception names it. A child
            // found with the wrong type throws ClassCastException at its cast instead.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
