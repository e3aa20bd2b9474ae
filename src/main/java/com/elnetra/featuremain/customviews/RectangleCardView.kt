/*
 * Makes a card whose height is set from its measured width. The width is multiplied by
 * heightPerWidth, which is read from XML and defaults to 1.0, giving a square.
 */
package com.elnetra.featuremain.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import app.res.R.styleable as StyleableIds

open class RectangleCardView : MaterialCardView {
  constructor(context: Context) : super(context) {
    readAttributes(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    readAttributes(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    readAttributes(context, attrs)
  }

  /**
   * Changing this takes effect on the next measure pass. Assigning it does not request a new
   * layout.
   */
  var heightPerWidth = 1.0f

  private fun readAttributes(context: Context, attributes: AttributeSet?) {
    // The one-argument constructor passes a null set, so the ratio comes from the theme or falls
    // back to 1.0.
    val a = context.obtainStyledAttributes(attributes, StyleableIds.RectangleCardView)
    try {
      heightPerWidth = a.getFloat(StyleableIds.RectangleCardView_heightPerWidth, 1.0f)
    } finally {
      a.recycle()
    }
  }

  /**
   * This method is final, so subclasses cannot change the ratio logic. For example, a width spec
   * of EXACTLY 300 px with a ratio of 0.75 becomes a height spec of EXACTLY 225 px.
   */
  public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = widthMeasureSpec
    // Height follows the measured width scaled by the ratio, keeping the width's mode
    val height = View.MeasureSpec.makeMeasureSpec(
      (View.MeasureSpec.getSize(width) * heightPerWidth).toInt(),
      View.MeasureSpec.getMode(width)
    )
    // The parent's height spec is ignored entirely.
    super.onMeasure(width, height)
  }
}
