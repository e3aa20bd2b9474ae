/*
 * Nested scroll view that draws a 1dp line across the top and bottom edges of its visible area
 * after the children are drawn. Its own scroll listener stores scrollY and sets showDivider when
 * the position changed, and clears the flag when a callback reports no change. It calls invalidate
 * only when the flag flips. Another setOnScrollChangeListener call replaces this listener, and the
 * lines then stop updating.
 */
package com.elnetra.base.customviews

import app.res.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

class ScrollDividerNestedScrollView: NestedScrollView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    private var showDivider = false
    private val dividerPaint = Paint().apply {
        color = context.getColor(R.color.neutral_light_elementary)
        strokeWidth = resources.getDimension(R.dimen._1dp)
    }
    private var dividerOffset: Int = 0

    init {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            dividerOffset = scrollY
            if (oldScrollY != scrollY || scrollX != oldScrollX) {
                if (!showDivider) {
                    showDivider = true
                    invalidate()
                }

            } else {
                if (showDivider) {
                    showDivider = false
                    invalidate()
                }
            }
        })
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showDivider) {
            // Drawing happens in scrolled content coordinates, so y equal to scrollY is the top of
            // the viewport; with scrollY 200 and height 800, the lines fall at 200 and 1000.
            canvas.drawLine(
                0f,
                dividerOffset.toFloat(),
                width.toFloat(),
                dividerOffset.toFloat(),
                dividerPaint
            )
            canvas.drawLine(
                0f,
                (height + dividerOffset).toFloat(),
                width.toFloat(),
                (height + dividerOffset).toFloat(),
                dividerPaint
            )
        }
    }

}
