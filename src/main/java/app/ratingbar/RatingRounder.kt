/*
 * Converts a touch x on one star into a rating rounded to `roundingStep`, for a star whose tag
 * holds its star number as an `Int`.
 */
package app.ratingbar

import com.elnetra.base.customviews.rating.ratingBar.PartialView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object RatingRounder {

    fun roundPartialRating(
        partialView: PartialView,
        roundingStep: Float,
        x: Float
    ): Float {
        // The shared format is built lazily with '.' as the separator, so `toFloat` parses its
        // output under any default locale.
        if (NumberFormats.decimalFormat == null) {
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            symbols.decimalSeparator = '.'
            NumberFormats.decimalFormat = DecimalFormat("#.##", symbols)
        }
        val partialRating =
            NumberFormats.decimalFormat!!.format((x - partialView.left) / partialView.width)
                .toString().toFloat() / roundingStep
        require(!java.lang.Float.isNaN(partialRating)) { "Cannot round NaN value." }
        // Worked example: with tag 3, left 200, width 100, x 260 and step 0.5, the fraction is
        // 0.6, and 0.6 / 0.5 = 1.2. That rounds to 1, times 0.5 gives 0.5, and 3 - (1 - 0.5)
        // returns 2.5.
        val roundStep = Math.round(partialRating).toFloat() * roundingStep
        val roundToOneDecimalPlaces = NumberFormats.decimalFormat!!.format(
            (partialView.tag as Int) - (1f - roundStep)
        ).toFloat()
        return roundToOneDecimalPlaces
    }

}
