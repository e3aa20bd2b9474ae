/*
 * Builds one of several drawing helpers for a ViewFinderView, chosen by kind. Kind 0 gives a white
 * anti-aliased text paint, 1 gives a paint in the mask colour, 2 delegates to the view's border
 * paint, and any other value gives a pinch detector wired to ViewFinderScaleListener. The result
 * is typed Any, so the caller must cast it to the type that matches the kind it asked for.
 */
package app.ui2

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.view.ScaleGestureDetector
import app.res.R.color as ColorIds
import com.elnetra.featuremain.customviews.ViewFinderView

class ViewFinderPaintFactory(
    private val viewFinder: ViewFinderView,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val i = ViewFinderView.DEFAULT_VALUE
                val paint = TextPaint().apply { isAntiAlias = true }
                // 14dp is converted to pixels and then truncated to a whole pixel count. For
                // example, 14dp at density 1.5 gives 21 px and at 2.625 gives 36 px.
                paint.textSize = TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        viewFinder.context.resources.displayMetrics,
                    ).toInt().toFloat()
                paint.color = Color.WHITE
                paint
            }

            1 -> {
                val i = ViewFinderView.DEFAULT_VALUE
                val paint = Paint()
                paint.color = viewFinder.context.getColor(ColorIds.viewfinder_mask)
                paint
            }

            2 -> ViewFinderView.createBorderPaint(viewFinder)

            else -> {
                val i = ViewFinderView.DEFAULT_VALUE
                ScaleGestureDetector(
                    viewFinder.context,
                    ViewFinderScaleListener(viewFinder),
                )
            }
        }
}
