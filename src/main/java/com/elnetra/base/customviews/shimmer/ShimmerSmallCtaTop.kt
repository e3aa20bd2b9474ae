/*
 * Builds a small shimmer placeholder by inflating its layout into the view and wrapping four
 * required children in a binding: body, call-to-action button, icon and primary text. The binding
 * is lazy, but every constructor reads it before setupDefaultSmallMedium. bindNativeAd passes
 * those children and the NativeAdPlace to applyAdPlace without a media view.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import binding.ShimmerSmallCtaTopBinding
import androidx.viewbinding.ViewBindings

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(context: ShimmerSmallCtaTop): ShimmerSmallCtaTopBinding {
  val inflater = LayoutInflater.from(context.getContext())
  // The view serves as root, so the layout's views are attached to it and searched below.
  inflater.inflate(LayoutIds.layout_shimmer_small_cta_top, context)
  
  var id: Int
  
  id = IdsR.body
  // Lookups run in a fixed order, so if several ids are missing only the first one, body, is
  // reported.
  val body = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (body == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.cta
  val cta = ViewBindings.findChildViewById(context, id) as MaterialButton?
  if (cta == null) {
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
  
  return ShimmerSmallCtaTopBinding(context, body, cta, icon, primary)
}

class ShimmerSmallCtaTop : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Inflation happens here so the children are attached before setupDefaultSmallMedium is
    // called.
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
    // This binding has no media view, so null fills that argument.
    applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, null)
  }
}
