package units

import android.content.Context
import kotlin.math.roundToInt

/** [dp] in pixels on the screen of [context]: 8 dp is 24 px at density 3.0. */
fun convertDpToPx(dp: Float, context: Context): Int? =
    (dp * context.resources.displayMetrics.density).roundToInt()
