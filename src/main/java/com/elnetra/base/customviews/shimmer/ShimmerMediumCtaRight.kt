/*
 * Builds the medium shimmer variant with its cta on the right: it inflates that layout into this
 * view, confirms five required children, and supplies them to applyAdPlace when bindNativeAd runs.
 * Constructors touch the lazy binding first and then call setupDefaultSmallMedium, so a broken
 * layout fails during construction rather than at the first bind.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumCtaRightBinding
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

class ShimmerMediumCtaRight : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumCtaRightBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumCtaRight): ShimmerMediumCtaRightBinding {
            // Children are attached directly to this view because it is passed as root; inflating
            // twice would add a second set, which the lazy prevents.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_cta_right, view)
            var id = IdsR.body
            // Cast to nullable so a missing child yields null and drops to the throw below; a
            // present child of another type throws ClassCastException.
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
                                return ShimmerMediumCtaRightBinding(view, body, cta, mediaView, icon, primary)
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
        // Called only after binding has been forced, so the inflated children are present when it
        // runs.
        setupDefaultSmallMedium()
    }
}
