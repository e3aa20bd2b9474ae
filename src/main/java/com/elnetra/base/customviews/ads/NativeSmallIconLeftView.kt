/*
 * Hosts a native ad in a small layout with no media view and an extra content column,
 * layoutContent. The first read of binding inflates the layout into this view and finds eight
 * required children. bindNativeAdPlace first runs the shared applyNativeAdPlace styling and then
 * calls applyMargins on the content column's layout params. setNativeAd passes the ad and its
 * views to setNativeImpl with null for the MediaView. Inflation happens once, on whichever
 * override reads binding first.
 */
package com.elnetra.base.customviews.ads

import bindings.NativeSmallIconLeftBinding
import utils.applyMargins
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class NativeSmallIconLeftView : BaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        // The margin step comes after applyNativeAdPlace and reads binding.layoutContent, which is
        // in this binding only because inflateBinding requires layout_content to exist.
        applyNativeAdPlace(
            nativeAdPlace, this@NativeSmallIconLeftView,
            binding.icon, binding.cta, binding.primary,
            binding.body, null, binding.cvAdBadge, binding.adBadge
        )
        // Would apply a content margin to the content column (NativeAdPlace has none) after the shared binding. The
        // cast requires layoutContent's parent to supply MarginLayoutParams, or it throws
        // ClassCastException.
        val layoutParams = binding.layoutContent.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).applyMargins(null, null, null, null, null, null) // NativeAdPlace has no content margin
    }

    /**
     * Lazy, so inflation waits for the first read. After that, every call shares the same child
     * views, including layoutContent.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * The MediaView argument is null since this layout has none. layoutContent is not passed here,
     * so only bindNativeAdPlace touches it.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body, null, binding.adBadge
        )
    }

    init {
        // Runs after the binding delegate is created, because the delegate is declared earlier in
        // the class body.
        setupDefaultSmallMedium()
    }

    companion object {
        // Inflates the layout into the view and binds its required children.
        @JvmStatic
        fun inflateBinding(view: NativeSmallIconLeftView): NativeSmallIconLeftBinding {
            // Inflating with this view as the root attaches the layout to it, and the following
            // lookups search this view's children.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_small_icon_left, view)
            // id holds the lookup currently being tried, so a null result leaves the failing ID in
            // place for the exception.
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
                                // layout_content is resolved as a LinearLayoutCompat. If it is
                                // missing, inflation fails here, and if it has another type, the
                                // cast throws ClassCastException.
                                id = IdsR.layout_content
                                val layoutContent = ViewBindings.findChildViewById(view, id) as LinearLayoutCompat?
                                if (layoutContent != null) {
                                    id = IdsR.native_ad_view
                                    val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                    if (nativeAdView != null) {
                                        id = IdsR.primary
                                        val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                        if (primary != null) {
                                            // Reached only when all eight lookups succeed, and
                                            // layoutContent is stored so that bindNativeAdPlace
                                            // can adjust its margins.
                                            return NativeSmallIconLeftBinding(
                                                view, adBadge, body, cta, cvAdBadge, icon, layoutContent,
                                                nativeAdView, primary
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if icon is found but layout_content is not, id equals IdsR.layout_content
            // and the message names that resource.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
