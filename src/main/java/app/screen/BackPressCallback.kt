package app.screen

import androidx.activity.OnBackPressedCallback

/**
 * Back-press callback whose [handler] says whether it took the press. Once the handler declines,
 * the callback steps aside, so later presses reach the callbacks under it and the activity.
 */
class BackPressCallback(private val handler: () -> Boolean) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (!handler()) {
            // Nothing in this class enables it again, so the handler is never asked after its
            // first false.
            isEnabled = false
        }
    }
}
