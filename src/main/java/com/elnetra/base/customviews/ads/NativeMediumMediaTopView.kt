/*
 * Hosts a native ad in a medium layout that includes a media view. The first read of binding makes
 * inflateBinding inflate the layout into this view and find its nine required children, and it
 * throws if any is missing. bindNativeAdPlace passes those children, including the media and badge
 * card wrappers, to applyNativeAdPlace. setNativeAd passes the ad, its NativeAdView and the
 * content views to setNativeImpl. Either method may run first, and whichever reads binding first
 * does the one-time inflation.
 */
package com.elnetra.base.customviews.ads

import bindings.NativeMediumMediaTopBinding
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class NativeMediumMediaTopView : BaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passes this view as the root together with the card wrappers cvMediaView and cvAdBadge, so
     * applyNativeAdPlace gets the containers as well as the icon, button and text views. If
     * setNativeAd has not run yet, reading binding here inflates the layout.
     */
    override fun bindNativeAdPlace(nativeAdPlace: NativeAdPlace) {
        applyNativeAdPlace(
            nativeAdPlace, this@NativeMediumMediaTopView,
            binding.icon, binding.cta, binding.primary,
            binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge
        )
    }

    /**
     * The lazy delegate is created in declaration order, before the init block below runs, but the
     * layout is inflated only on the first read. Later calls reuse the same binding, so the layout
     * is added to this view only once.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * Unlike bindNativeAdPlace, this passes the NativeAdView and the MediaView itself rather than
     * the card around it, and it passes no card views.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd, binding.nativeAdView, binding.icon,
            binding.cta, binding.primary, binding.body,
            binding.mediaView, binding.adBadge
        )
    }

    init {
        // Runs after the binding delegate already exists, so anything setupDefaultSmallMedium
        // reaches through the overridden methods can read binding.
        setupDefaultSmallMedium()
    }

    companion object {
        // Inflates the layout into the view and binds its required children.
        @JvmStatic
        fun inflateBinding(view: NativeMediumMediaTopView): NativeMediumMediaTopBinding {
            // Passing this view as the root attaches the inflated hierarchy to it, which is why
            // the lookups below search this view's own children.
            LayoutInflater.from(view.context).inflate(LayoutIds.gnt_medium_media_top, view)
            // id is reassigned before each lookup, so when a lookup returns null it still holds
            // the ID that failed.
            var id = IdsR.ad_badge
            // The nullable cast turns a missing view into null, but a view that exists with a
            // different type throws ClassCastException instead of reaching the message below.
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
                                    id = IdsR.media_view
                                    val mediaView = ViewBindings.findChildViewById(view, id) as MediaView?
                                    if (mediaView != null) {
                                        id = IdsR.native_ad_view
                                        val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
                                        if (nativeAdView != null) {
                                            id = IdsR.primary
                                            val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                                            if (primary != null) {
                                                // Reached only when all nine lookups succeed, and
                                                // the binding's root is this view itself.
                                                return NativeMediumMediaTopBinding(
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
            // Example: if the layout lacks the cta child, adBadge and body resolve, the cta check
            // fails, id still equals IdsR.cta, and the message names that resource.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
