/*
 * Image view whose measured height is always its width times heightPerWidth, whatever height the
 * parent allows. Views built from XML read the ratio from the heightPerWidth attribute and default
 * to 1, which makes them square. The context-only constructor leaves the ratio at 0, so such a
 * view measures zero high until the field is set and it is measured again.
 */
package com.elnetra.base.customviews

import app.res.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class ImageAutoScale : AppCompatImageView {
    var heightPerWidth: Float = 0.toFloat()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageAutoScale)
        try {
            heightPerWidth = a.getFloat(R.styleable.ImageAutoScale_heightPerWidth, 1f)
        } finally {
            a.recycle()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 300 with a ratio of 0.75 gives a height of 225; toInt drops any
        // fraction.
        setMeasuredDimension(width, (width * heightPerWidth).toInt())
    }
}
