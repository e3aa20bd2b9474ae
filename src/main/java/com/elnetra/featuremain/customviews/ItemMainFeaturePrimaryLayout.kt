/*
 * Builds a raised feature card for the main screen with a 4dp shadow, 16dp corners and no stroke.
 * All constructors go through initAttributes. When XML attributes are supplied, it fills the
 * image, name and description views from them. Clicks are forwarded to the inner content view.
 */
package com.elnetra.featuremain.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import mainbinding.ItemMainFeaturePrimaryBinding
import app.res.Dimen
import app.res.R.styleable as StyleableIds

class ItemMainFeaturePrimaryLayout : MaterialCardView {
  // Inflates the merged item layout into this card on first access
  val binding: ItemMainFeaturePrimaryBinding by lazy {
    ItemMainFeaturePrimaryBinding.inflate(LayoutInflater.from(context), this)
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
    setCardElevation(resources.getDimensionPixelSize(Dimen._4dp).toFloat())
    radius = resources.getDimension(Dimen._16dp)
    // A stroke width of 0 means no outline is drawn. The elevation shadow alone separates the card
    // from its background.
    strokeWidth = 0

    attributeSet?.let {
      val typedArray = context.obtainStyledAttributes(
        it,
        StyleableIds.ItemMainFeaturePrimaryLayout,
        0, 0
      )
      // Returns -1 when imfpl_image is not set.
      val image = typedArray.getResourceId(StyleableIds.ItemMainFeaturePrimaryLayout_imfpl_image, -1)
      binding.ivImage.setImageResource(image)

      val name = typedArray.getString(StyleableIds.ItemMainFeaturePrimaryLayout_imfpl_name)
      binding.tvName.text = name

      val des = typedArray.getString(StyleableIds.ItemMainFeaturePrimaryLayout_imfpl_des)
      binding.tvDes.text = des

      // Recycled after all three reads.
      typedArray.recycle()
    }
  }

  /**
   * Redirects the listener to binding.content, so the card itself never receives it.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    binding.content.setOnClickListener(l)
  }
}
