/*
 * Fills this view with the medium shimmer layout that has its cta in the middle, checks for five
 * required children, and forwards them to applyAdPlace on each bind. Every constructor forces the
 * binding before setupDefaultSmallMedium, so the children already exist when that setup runs.
 * Later binds read the same cached object.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumCtaMiddleBinding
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

class ShimmerMediumCtaMiddle : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumCtaMiddleBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumCtaMiddle): ShimmerMediumCtaMiddleBinding {
            // Inflating with this view as root attaches the layout's children to it, so
            // findChildViewById below searches this view's own descendants.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_cta_middle, view)
            // Lookup order is body, cta, media card, icon, primary; because id tracks the current
            // step, a missing icon with the first three present reports icon.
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
                                return ShimmerMediumCtaMiddleBinding(view, body, cta, mediaView, icon, primary)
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
        // binding was already initialised by the constructor, so this only reads it; a mistyped
        // child would have thrown ClassCastException during construction.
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
