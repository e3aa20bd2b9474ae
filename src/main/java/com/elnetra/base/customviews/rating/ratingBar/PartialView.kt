package com.elnetra.base.customviews.rating.ratingBar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One star of a CustomRatingBar: an empty star under a filled one that is clipped from the start
 * to the filled fraction. Its tag is its 1-based position in the bar.
 */
class PartialView(context: Context, size: Int) : FrameLayout(context) {
    /**
     * A ClipDrawable's level runs from 0 (hidden) to 10000 (whole). Gravity.START makes the fill
     * grow from the start edge.
     */
    private val filled = ClipDrawable(star(FILLED_COLOR), Gravity.START, ClipDrawable.HORIZONTAL)

    init {
        // The star is fixed at size by size. Both layers use the same size so they overlap
        // exactly.
        layoutParams = LayoutParams(size, size)
        addView(ImageView(context).apply { setImageDrawable(star(EMPTY_COLOR)) }, LayoutParams(size, size))
        addView(ImageView(context).apply { setImageDrawable(filled) }, LayoutParams(size, size))
        // A new star shows only its empty layer.
        setEmpty()
    }

    fun setFilled() {
        filled.level = MAX_LEVEL
    }

    /** Fills the star to the fraction of [rating] (2.5 fills half; a whole rating fills it all). */
    fun setPartialFilled(rating: Float) {
        // For 2.5, 2.5 % 1 is 0.5, which gives level 5000. A whole rating leaves 0, so it is
        // mapped to full rather than empty.
        val fraction = rating % 1
        filled.level = if (fraction == 0f) MAX_LEVEL else (fraction * MAX_LEVEL).toInt()
    }

    fun setEmpty() {
        filled.level = 0
    }

    private fun star(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }

    private companion object {
        const val MAX_LEVEL = 10000
        val FILLED_COLOR = Color.rgb(0xFF, 0xC1, 0x07)
        val EMPTY_COLOR = Color.rgb(0xE0, 0xE0, 0xE0)
    }
}
