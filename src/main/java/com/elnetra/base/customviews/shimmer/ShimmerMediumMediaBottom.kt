/*
 * Inflates the medium shimmer layout with media at the bottom into this view, resolves its five
 * required children in a fixed order, and passes them to applyAdPlace on each bind. Every
 * constructor forces the binding and then calls setupDefaultSmallMedium, so a layout missing a
 * child throws while the view is being created.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumMediaBottomBinding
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

class ShimmerMediumMediaBottom : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumMediaBottomBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumMediaBottom): ShimmerMediumMediaBottomBinding {
            // This view is the inflation root, so the inflated children become its own children.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_media_bottom, view)
            // Checks run in the order body, cta, media card, icon, primary; for example, if only
            // primary is missing, the first four lookups succeed and the exception names primary.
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
                        // The nullable cast turns a missing view into null, while a view of a
                        // different class throws ClassCastException.
                        val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView?
                        if (icon != null) {
                            id = IdsR.primary
                            val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                            if (primary != null) {
                                return ShimmerMediumMediaBottomBinding(view, body, cta, mediaView, icon, primary)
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
        // Uses the binding created at construction and passes all five children.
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
