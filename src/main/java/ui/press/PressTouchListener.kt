/*
 * Turns raw touch events into press and release animations on a PressScaleController. It never
 * consumes an event, so the view's own click handling still runs. A press scales the view to 0.97.
 * Moving outside the view, lifting the finger or a cancel restores the base scale.
 */
package ui.press

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class PressTouchListener(
    private val controller: PressScaleController
) : View.OnTouchListener {

    private var bounds: Rect? = null
    private var cancelled = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Views that are not clickable get no animation at all.
        if (!v.isClickable) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelled = false
                // These bounds are in the parent's coordinates and are captured at press time, so
                // later moves are checked against where the view was when touched.
                bounds = Rect(v.left, v.top, v.right, v.bottom)
                controller.animateScale(
                    target = v,
                    scale = 0.97f,
                    elevation = 2f,
                    duration = PressScaleController.DOWN_DURATION,
                    interpolator = controller.pressInterpolator
                )
            }

            MotionEvent.ACTION_MOVE -> {
                // Release the press once the finger leaves the view's bounds
                bounds?.let { rect ->
                    if (!cancelled &&
                        !rect.contains(v.left + event.x.toInt(), v.top + event.y.toInt())
                    ) {
                        // This flag makes the release animation run once per press, not on every
                        // later move.
                        cancelled = true
                        controller.animateScale(
                            target = v,
                            scale = controller.baseScale,
                            elevation = 0f,
                            duration = PressScaleController.UP_DURATION,
                            interpolator = controller.releaseInterpolator
                        )
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                controller.animateScale(
                    target = v,
                    scale = controller.baseScale,
                    elevation = 0f,
                    duration = PressScaleController.UP_DURATION,
                    interpolator = controller.releaseInterpolator
                )
            }
        }
        return false
    }
}
