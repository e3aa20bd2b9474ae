/*
 * Inflates a medium shimmer layout into this view, looks up its five required children, and hands
 * them to applyAdPlace whenever an ad place is bound. Each constructor reads the lazy binding
 * before calling setupDefaultSmallMedium, so inflation always comes before that setup.
 * bindNativeAd reuses the same cached binding.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumBinding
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

class ShimmerMedium : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMedium): ShimmerMediumBinding {
            // With this view as root, the children attach straight to it, which is why the lookups
            // below search this view.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium, view)
            // id is reassigned before each lookup so the error names the first miss: a layout with
            // body but no cta throws naming cta.
            var id = IdsR.body
            // A child found under this id but of another type fails the cast with
            // ClassCastException instead of giving null.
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
                                return ShimmerMediumBinding(view, body, cta, mediaView, icon, primary)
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
        // All five bound views are passed in a fixed order, after this view itself.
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
