/*
 * Builds a small shimmer placeholder by inflating a layout into the view and binding five required
 * children, among them a LinearLayoutCompat that holds the content. Construction reads the lazy
 * binding before setupDefaultSmallMedium, so inflation and lookup finish first. bindNativeAd hands
 * the body, call-to-action, icon and primary text to applyAdPlace with no media view. It then
 * passes the content container's margin parameters to applyMargins with all-null arguments.
 */
package com.elnetra.base.customviews.shimmer

import ads.model.NativeAdPlace
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources2.R.id as IdsR
import app.resources2.LayoutIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import binding.ShimmerSmallIconRightBinding
import androidx.viewbinding.ViewBindings
import utils.applyMargins

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(context: ShimmerSmallIconRight): ShimmerSmallIconRightBinding {
  val inflater = LayoutInflater.from(context.getContext())
  // The view itself is the root, so the layout's views become its children.
  inflater.inflate(LayoutIds.layout_shimmer_small_icon_right, context)
  
  var id: Int
  
  id = IdsR.body
  val body = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (body == null) {
    // Any missing id stops inflation here with the resource name, and because this runs during
    // construction the view cannot be created.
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
  
  id = IdsR.layout_content
  // The view is typed as LinearLayoutCompat, so a view of another type under this id would fail
  // the cast.
  val layoutContent = ViewBindings.findChildViewById(context, id) as LinearLayoutCompat?
  if (layoutContent == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  id = IdsR.primary
  val primary = ViewBindings.findChildViewById(context, id) as MaterialTextView?
  if (primary == null) {
    throw NullPointerException("Missing required view with ID: "
        + context.getResources().getResourceName(id))
  }
  
  return ShimmerSmallIconRightBinding(context, body, cta, icon, layoutContent, primary)
}

class ShimmerSmallIconRight : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Reading the property runs inflateBinding exactly once for this view.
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
    // The layoutContent parameters must be MarginLayoutParams, or this cast throws.
    val layoutParams = binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.applyMargins(null, null, null, null, null, null) // NativeAdPlace has no content margin
  }
}
