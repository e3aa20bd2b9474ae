/*
 * Hosts a native ad in a small layout with no media view. Its inflation looks up the same seven
 * IDs in the same order as the right-aligned small variant, differing only in the layout resource.
 * The first read of binding inflates and checks the layout. The two overrides then pass the found
 * views to applyNativeAdPlace and setNativeImpl, with null in the media slots.
 */
package com.elnetra.base.customviews.ads

import bindings.NativeSmallCtaTopBinding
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

class NativeSmallCtaTopView : BaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The media card argument is null because this layout has no cv_media_view, and the badge card
     * and badge text are passed separately.
     */
    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(
            nativeAdPlace, this@NativeSmallCtaTopView,
            binding.icon, binding.cta, binding.primary,
            binding.body, null, binding.cvAdBadge, binding.adBadge
        )
    }

    /**
     * Lazily inflated on first read and then reused, so repeated binds never add the layout a
     * second time.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * Passes null for the MediaView, and the NativeAdView found in the layout wraps the icon,
     * button and text views.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body, null, binding.adBadge
        )
    }

    init {
        // The binding delegate exists before this block runs, because property initialisers run in
        // declaration order.
        setupDefaultSmallMedium()
    }

    companion object {
        // Inflates the layout into the view and binds its required children.
        @JvmStatic
        fun inflateBinding(view: NativeSmallCtaTopView): NativeSmallCtaTopBinding {
            // This view is the inflation root, so the layout's views become its children and are
            // what the lookups search.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_small_cta_top, view)
            // id is reassigned before every lookup, so a failed lookup leaves its own ID in place
            // for the error message.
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
                                        // Returned only when all seven children were found. The
                                        // first argument is this view acting as root.
                                        return NativeSmallCtaTopBinding(
                                            view, adBadge, body, cta, cvAdBadge, icon, nativeAdView, primary
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if primary is absent, every earlier check passes, id equals IdsR.primary,
            // and that name appears in the message. A child of the wrong class throws
            // ClassCastException at its cast instead.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
