/*
 * Inflates the medium shimmer layout with media on the left into this view, checks for four
 * required children (body, cta, media card and primary), and passes them to applyAdPlace when
 * bound. No icon lookup is made. The constructors force inflation before setupDefaultSmallMedium.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumMediaLeftBinding
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class ShimmerMediumMediaLeft : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumMediaLeftBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumMediaLeft): ShimmerMediumMediaLeftBinding {
            // Inflated with this view as root, which attaches the children directly to it for the
            // lookups below.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_media_left, view)
            // There are four lookups, in the order body, cta, media card, primary; with body and
            // cta present but no media card, id is cv_media_view when the throw runs.
            var id = IdsR.body
            val body = ViewBindings.findChildViewById(view, id) as MaterialTextView?
            if (body != null) {
                id = IdsR.cta
                val cta = ViewBindings.findChildViewById(view, id) as MaterialButton?
                if (cta != null) {
                    id = IdsR.cv_media_view
                    val mediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                    if (mediaView != null) {
                        id = IdsR.primary
                        val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                        if (primary != null) {
                            // Reached only when all four lookups returned non-null.
                            return ShimmerMediumMediaLeftBinding(view, body, cta, mediaView, primary)
                        }
                    }
                }
            }
            // id holds the first child that could not be found
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    // This layout has no icon view
    override fun bindNativeAd(nativeAdPlace: NativeAdPlace) {
        applyAdPlace(nativeAdPlace, this, null, binding.cta, binding.primary, binding.body, binding.mediaView)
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
        // Called only after the binding is forced, so the four children are already attached.
        setupDefaultSmallMedium()
    }
}
