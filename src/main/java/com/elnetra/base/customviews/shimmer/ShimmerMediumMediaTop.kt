/*
 * Builds a shimmer placeholder for a medium layout by inflating a layout directly into the view
 * and binding five required children, including a media card. Each constructor forces the lazy
 * binding and then calls setupDefaultSmallMedium, so inflation always happens during construction.
 * bindNativeAd then passes those children and the given NativeAdPlace to applyAdPlace.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import binding.ShimmerMediumMediaTopBinding
import androidx.viewbinding.ViewBindings

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(context: ShimmerMediumMediaTop): ShimmerMediumMediaTopBinding {
  val inflater = LayoutInflater.from(context.getContext())
  // Because the view is given as root, the inflated children are attached to it, so the lookups
  // below search the view itself.
  inflater.inflate(LayoutIds.layout_shimmer_medium_media_top, context)
  
  // The one id variable is reused so that each error message names the lookup that failed.
  var id: Int
  
  id = IdsR.body
  val body = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (body == null) {
    // A missing child fails at once with its resource name, so no binding is built with a null
    // view.
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.cta
  val cta = ViewBindings.findChildViewById(context, id) as MaterialButton?
  if (cta == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.cv_media_view
  val cvMediaViewContainer = ViewBindings.findChildViewById(context, id) as MaterialCardView?
  if (cvMediaViewContainer == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.icon
  val icon = ViewBindings.findChildViewById(context, id) as ShapeableImageView?
  if (icon == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.primary
  val primary = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (primary == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  return ShimmerMediumMediaTopBinding(context, body, cta, cvMediaViewContainer, icon, primary)
}

class ShimmerMediumMediaTop : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Reading the lazy property forces inflation here, before setupDefaultSmallMedium runs.
    binding
    setupDefaultSmallMedium()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding
    setupDefaultSmallMedium()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding
    setupDefaultSmallMedium()
  }

  override fun bindNativeAd(nativeAdPlace: NativeAdPlace) {
    // The media card goes in as the last argument, where the small variants pass null.
    applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, binding.cvMediaView)
  }
}
