/*
 * Material card view kept square: onMeasure passes the width spec for both dimensions, so the
 * height takes the width's size and mode, and because onMeasure is final, subclasses cannot change
 * this.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

open class SquareCardView : MaterialCardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
