/*
 * Builds a small shimmer placeholder with no media slot by inflating a layout into the view and
 * binding four required children: body, call-to-action, icon and primary. Each constructor
 * inflates through the lazy binding before setupDefaultSmallMedium runs, and bindNativeAd forwards
 * those children with the NativeAdPlace to applyAdPlace.
 */
package com.elnetra.base.customviews.shimmer

import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import binding.ShimmerSmallBinding
import androidx.viewbinding.ViewBindings

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(some: ShimmerSmall): ShimmerSmallBinding {
  // The parameter is the view itself, so getContext() supplies the Context for inflation.
  val inflater = LayoutInflater.from(some.getContext())
  // Inflating with the view as root attaches the layout's children to it.
  inflater.inflate(LayoutIds.layout_shimmer_small, some)
  
  var id: Int
  
  id = IdsR.body
  val body = ViewBindings.findChildViewById(some, id) as MaterialTextView?
  if (body == null) {
    // This is thrown during construction, so every constructor fails if the layout lacks any of
    // these ids.
    throw NullPointerException("Missing required view with ID: "
        + some.getResources().getResourceName(id))
  }
  
  id = IdsR.cta
  val cta = ViewBindings.findChildViewById(some, id) as MaterialButton?
  if (cta == null) {
    throw NullPointerException("Missing required view with ID: "
        + some.getResources().getResourceName(id))
  }
  
  id = IdsR.icon
  val icon = ViewBindings.findChildViewById(some, id) as ShapeableImageView?
  if (icon == null) {
    throw NullPointerException("Missing required view with ID: "
        + some.getResources().getResourceName(id))
  }
  
  id = IdsR.primary
  val primary = ViewBindings.findChildViewById(some, id) as MaterialTextView?
  if (primary == null) {
    throw NullPointerException("Missing required view with ID: "
        + some.getResources().getResourceName(id))
  }
  
  return ShimmerSmallBinding(some, body, cta, icon, primary)
}

class ShimmerSmall : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Forces the lazy binding so the children exist before setupDefaultSmallMedium is called.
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
    // Null is passed for the media argument because this layout binds no media view.
    applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, null)
  }
}
