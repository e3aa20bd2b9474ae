/*
 * Builds a small shimmer placeholder by inflating its layout into the view and binding four
 * required children: body, call-to-action button, icon and primary text. Each constructor touches
 * the lazy binding before calling setupDefaultSmallMedium. bindNativeAd forwards the bound
 * children and the NativeAdPlace to applyAdPlace with no media view.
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
import binding.ShimmerSmallCtaRightBinding
import androidx.viewbinding.ViewBindings

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(context: ShimmerSmallCtaRight): ShimmerSmallCtaRightBinding {
  val inflater = LayoutInflater.from(context.getContext())
  // Because the view is the root, the inflated views become its own children, and the lookups
  // below find them there.
  inflater.inflate(LayoutIds.layout_shimmer_small_cta_right, context)
  
  // Reused across lookups so the thrown message reports the id that was missing.
  var id: Int
  
  id = IdsR.body
  val body = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (body == null) {
    // The failure happens inside the lazy initializer, so construction throws when the layout
    // lacks a required id.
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
  
  return ShimmerSmallCtaRightBinding(context, body, cta, icon, primary)
}

class ShimmerSmallCtaRight : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Evaluating the property runs inflateBinding once, and later reads reuse the same binding.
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
    // The media argument is null because this layout binds no media view.
    applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, null)
  }
}
