package com.elnetra.base.customviews.rating.ratingBar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.ratingbar.RatingRounder
import app.ratingbar.RatingUpdater

/**
 * A row of five stars the user rates by touch, in whole stars: touching or sliding over a star sets
 * the rating to it (RatingRounder), each star up to it fills (RatingUpdater, which also bounces the
 * chosen one), and the listener hears the new rating.
 */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val stars: List<PartialView>
    private var listener: ((Float) -> Unit)? = null

    /** The current rating, 0 to 5. */
    var rating: Float = 0f
        private set

    init {
        orientation = HORIZONTAL
        // Each star is 40dp square. For example, at a density of 2.75 that is 110 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        // Tags 1 to 5 give each star's position. setRating compares them with the rating to decide
        // which stars fill.
        stars = (1..STAR_COUNT).map { position ->
            PartialView(context, size).apply { tag = position }.also { addView(it) }
        }
    }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun setRating(value: Float) {
        // Out-of-range values are clamped: 7 becomes 5 and -1 becomes 0.
        val newRating = value.coerceIn(0f, STAR_COUNT.toFloat())
        // A repeated value neither redraws nor notifies. A slide across one star calls the
        // listener only once, and setRating(0) on a new bar calls it not at all.
        if (newRating == rating) return
        rating = newRating
        stars.forEach { star ->
            val index = star.tag as Int
            when {
                // For 2.5 the ceiling is 3, so stars 1 to 3 go to RatingUpdater and stars 4 and 5
                // are emptied.
                index <= Math.ceil(newRating.toDouble()) -> RatingUpdater(index, Math.ceil(newRating.toDouble()), star, newRating, this).run()
                else -> star.setEmpty()
            }
        }
        // The listener is called only after every star has been redrawn.
        listener?.invoke(newRating)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // A touch in a gap or outside every star is ignored, yet it is still consumed.
                val star = stars.firstOrNull { event.x >= it.left && event.x < it.right } ?: return true
                setRating(RatingRounder.roundPartialRating(star, STEP_SIZE, event.x))
            }
        }
        // Returning true even for ignored events keeps MOVE and UP coming after DOWN.
        return true
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { it.value = rating }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Setting the rating this way redraws the stars, and it calls the listener if the value
        // differs from the current rating.
        setRating(state.value)
    }

    private companion object {
        const val STAR_COUNT = 5
        const val STEP_SIZE = 1f
    }
}
