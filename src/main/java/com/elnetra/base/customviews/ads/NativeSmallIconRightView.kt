/*
 * Shows a small native ad whose layout is bound lazily. The first read of binding inflates the
 * layout into this view and looks up each required child. Those children then serve both
 * bindNativeAdPlace, which styles the view for a placement, and setNativeAd, which fills in the
 * ad's content. Each constructor calls setupDefaultSmallMedium from the base class after super,
 * and binding a placement also reapplies the margins of the content row.
 */
package com.elnetra.base.customviews.ads

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import bindings.SmallIconRightBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import utils.applyMargins
import androidx.viewbinding.ViewBindings

class NativeSmallIconRightView : BaseNativeView {

    /**
     * Lazy, so the inflation and all child lookups run on first access rather than in a
     * constructor, and later reads reuse the same binding.
     */
    private val binding: SmallIconRightBinding by lazy { inflateBinding(this) }

    /**
     * The three constructors match the standard View ones, so the view can be built from code or
     * from XML, and each ends with the same default setup call.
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

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        // Passes this view as the styled root, together with the icon, the button, both texts and
        // both badge views; null fills the slot for which this layout binds no view.
        applyNativeAdPlace(nativeAdPlace, this, binding.icon, binding.cta,
            binding.primary, binding.body, null, binding.cvAdBadge, binding.adBadge)
        // The cast requires the parent of layout_content to supply margin-capable params; any
        // other params type throws ClassCastException here.
        val layoutParams = binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.applyMargins(null, null, null, null, null, null) // NativeAdPlace has no content margin
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // Ad content is bound through the NativeAdView child rather than through this view, and
        // unlike placement binding the badge card is not passed.
        setNativeImpl(nativeAd, binding.nativeAdView, binding.icon, binding.cta,
            binding.primary, binding.body, null, binding.adBadge)
    }

    companion object {
        // Inflates the layout into the view itself and binds its children, failing on any missing one.
        @JvmStatic
        fun inflateBinding(view: NativeSmallIconRightView): SmallIconRightBinding {
            // When a root is given, inflate attaches the layout's views as children of that root,
            // which is why every lookup below searches this view.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_small_icon_right, view)
            // id is reassigned before each lookup, so when any lookup returns null the nested
            // checks fall through with id still naming that missing view.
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
                                id = IdsR.layout_content
                                val layoutContent = ViewBindings.findChildViewById(view, id) as LinearLayoutCompat?
                                if (layoutContent != null) {
                                    id = IdsR.native_ad_view
                                    val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                    if (nativeAdView != null) {
                                        id = IdsR.primary
                                        val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                        if (primary != null) {
                                            return SmallIconRightBinding(view, adBadge, body, cta, cvAdBadge,
                                                icon, layoutContent, nativeAdView, primary)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if cta is absent, id still equals IdsR.cta here, so the exception message
            // names the cta resource and no binding is created.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
