/*
 * Wraps a view in a PressScaleController with its touch listener installed, then returns the
 * controller.
 */
package ui.press

import android.annotation.SuppressLint
import android.view.View

object PressFeedback {

    @SuppressLint("ClickableViewAccessibility")
    fun attach(view: View): PressScaleController {
        val controller = PressScaleController(view)
        controller.installTouchListener()
        return controller
    }
}
