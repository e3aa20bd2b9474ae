/*
 * Builds a flat, outlined card for one feature entry on the main screen. Every constructor routes
 * to initAttributes, which sets the card's padding, radius and stroke. When XML attributes are
 * present, it also fills the inflated name and image views. Clicks are forwarded to the inner
 * content view.
 */
package com.elnetra.featuremain.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import kotlin.math.roundToInt
import mainbinding.ItemMainFeatureBinding
import app.res.R.color as ColorIds
import app.res.Dimen
import app.res.R.styleable as StyleableIds

class ItemMainFeatureLayout : MaterialCardView {
  // Inflates the merged item layout into this card on first access
  val binding: ItemMainFeatureBinding by lazy {
    // Inflation into this card waits for first use. With the one-argument constructor, that first
    // use comes from the binding getter or setOnClickListener, not from initAttributes.
    ItemMainFeatureBinding.inflate(LayoutInflater.from(context), this)
  }

  constructor(context: Context) : super(context) {
    initAttributes(null)
  }

  constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
    initAttributes(attr)
  }

  constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attr,
    defStyleAttr
  ) {
    initAttributes(attr)
  }

  private fun initAttributes(attributeSet: AttributeSet?) {
    setContentPadding(0, 0, 0, 0)
    setCardElevation(0f)
    radius = resources.getDimension(Dimen._16dp)
    strokeWidth = resources.getDimensionPixelSize(Dimen._1dp)
    // This replaces the value set just above. The stroke is the screen density times 1.2, rounded.
    // At density 3.0 that is 3.6, which rounds to 4 px.
    strokeWidth =
      (context.resources.displayMetrics.density * 1.2f).roundToInt()
    setStrokeColor(ContextCompat.getColor(context, ColorIds.app_stroke))
    attributeSet?.let {
      val typedArray = context.obtainStyledAttributes(
        it,
        StyleableIds.ItemMainFeatureLayout,
        0, 0
      )
      val name = typedArray.getString(StyleableIds.ItemMainFeatureLayout_imfl_name)
      binding.tvName.text = name

      // Returns -1 when imfl_image is absent from the XML.
      val image = typedArray.getResourceId(StyleableIds.ItemMainFeatureLayout_imfl_image, -1)
      binding.ivImage.setImageResource(image)

      // Recycled only after both reads, because the TypedArray must not be read once recycled.
      typedArray.recycle()
    }
  }

  /**
   * A listener set on the card is attached to binding.content instead. Only taps on that inner
   * view fire it.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    binding.content.setOnClickListener(l)
  }
}
