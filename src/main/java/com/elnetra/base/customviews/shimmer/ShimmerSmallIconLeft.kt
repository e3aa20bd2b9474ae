/*
 * Builds a small shimmer placeholder by inflating its layout into the view and binding five
 * required children: body, call-to-action button, icon, a LinearLayoutCompat content container and
 * primary text. Each constructor reads the lazy binding and then calls setupDefaultSmallMedium.
 * bindNativeAd passes the children and the NativeAdPlace to applyAdPlace. It then calls
 * applyMargins on the content container's margin parameters with every argument null.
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
import binding.ShimmerSmallIconLeftBinding
import androidx.viewbinding.ViewBindings
import utils.applyMargins

// Inflates the shimmer layout into the view and binds its required children.
private fun inflateBinding(context: ShimmerSmallIconLeft): ShimmerSmallIconLeftBinding {
  val inflater = LayoutInflater.from(context.getContext())
  // Given the view as root, the inflater attaches the layout's children to it, so they are
  // searched on the view.
  inflater.inflate(LayoutIds.layout_shimmer_small_icon_left, context)
  
  // Shared by all lookups so the exception names the specific missing id.
  var id: Int
  
  id = IdsR.body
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
  
  id = IdsR.layout_content
  // The content container is bound only so that bindNativeAd can reach its layout parameters.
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
  
  return ShimmerSmallIconLeftBinding(context, body, cta, icon, layoutContent, primary)
}

class ShimmerSmallIconLeft : BaseShimmerBannerNative {
  private val binding by lazy { inflateBinding(this) }

  constructor(context: Context) : super(context) {
    // Forces inflation before setupDefaultSmallMedium.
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
    // This runs first, so the margin call below comes after applyAdPlace has handled the views.
    applyAdPlace(nativeAdPlace, this, binding.icon, binding.cta, binding.primary, binding.body, null)
    // The cast throws ClassCastException if the container's layout parameters are not
    // MarginLayoutParams, which depends on the type of its parent in the layout.
    val layoutParams = binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.applyMargins(null, null, null, null, null, null) // NativeAdPlace has no content margin
  }
}
