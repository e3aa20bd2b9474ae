/*
 * Fills this view with the medium shimmer layout whose media sits on the right, checks for four
 * required children (body, cta, media card and primary), and gives them to applyAdPlace on each
 * bind. There is no icon lookup. Each constructor inflates through the lazy binding before calling
 * setupDefaultSmallMedium.
 */
package com.elnetra.base.customviews.shimmer

import bindings.ShimmerMediumMediaRightBinding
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

class ShimmerMediumMediaRight : BaseShimmerBannerNative {
    @JvmField
    val bindingLazy = lazy { inflateBinding(this) }

    private val binding: ShimmerMediumMediaRightBinding
        get() = bindingLazy.value

    companion object {
        @JvmStatic
        fun inflateBinding(view: ShimmerMediumMediaRight): ShimmerMediumMediaRightBinding {
            // Passing this view as root attaches the inflated children to it; a second inflation
            // would add another set, which the lazy avoids.
            LayoutInflater.from(view.context).inflate(LayoutIds.layout_shimmer_medium_media_right, view)
            var id = IdsR.body
            // A child of the wrong class fails this nullable cast with ClassCastException, while
            // an absent child gives null and leads to the throw.
            val body = ViewBindings.findChildViewById(view, id) as MaterialTextView?
            if (body != null) {
                id = IdsR.cta
                val cta = ViewBindings.findChildViewById(view, id) as MaterialButton?
                if (cta != null) {
                    id = IdsR.cv_media_view
                    val mediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                    if (mediaView != null) {
                        // Last lookup: if primary is missing, the first three succeeded and the
                        // exception names primary.
                        id = IdsR.primary
                        val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
                        if (primary != null) {
                            return ShimmerMediumMediaRightBinding(view, body, cta, mediaView, primary)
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
        setupDefaultSmallMedium()
    }
}
