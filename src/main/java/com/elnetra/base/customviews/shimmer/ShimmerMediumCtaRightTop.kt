/*
 * Inflates the medium shimmer layout with the cta at the top right into this view, resolves body,
 * cta, media card, icon and primary from it, and forwards them to applyAdPlace on each bind.
 * Construction forces that inflation before setupDefaultSmallMedium. The resulting binding is
 * cached for the life of the view.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumCtaRightTopBinding
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class ShimmerMediumCtaRightTop : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumCtaRightTopBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumCtaRightTop): ShimmerMediumCtaRightTopBinding {
            // Passing this view as the parent attaches the inflated children to it; every lookup
            // below depends on that.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_cta_right_top, view)
            // Each step sets id before searching, so the throw reports exactly where the chain
            // stopped; with all five present the method returns from the innermost branch.
            var id = IdsR.body
            val body = ViewBindings.findChildViewById(view, id) as MaterialTextView?
            if (body != null) {
                id = IdsR.cta
                val cta = ViewBindings.findChildViewById(view, id) as MaterialButton?
                if (cta != null) {
                    id = IdsR.cv_media_view
                    val mediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                    if (mediaView != null) {
                        id = IdsR.icon
                        val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView?
                        if (icon != null) {
                            id = IdsR.primary
                            val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                            if (primary != null) {
                                // The root passed in is this view itself, followed by the five
                                // children in lookup order.
                                return ShimmerMediumCtaRightTopBinding(view, body, cta, mediaView, icon, primary)
                            }
                        }
                    }
                }
            }
            // id holds the first child that could not be found
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun bindNativeAd(nativeAdPlace: NativeAdPlace) {
        // Reads the cached binding; no inflation happens here because the constructor already
        // forced it.
        applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, binding.mediaView)
    }

    // Touching binding inflates the layout right away
    constructor(context: Context) : super(context) {
        binding
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding
        setupDefaultSmallMedium()
    }
}
