package extensions

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/** Makes the view invisible, keeping its space, while [condition] holds. */
fun View.hideIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/** Time of the last click any view let through; shared, so one tap cannot open two screens. */
var lastClickTime = 0L

/** Click listener that ignores a click within 500 ms of the last one let through. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener {
        // Elapsed realtime ignores clock changes. Example: let through at 1000 ms, a tap at 1300
        // is dropped, one at 1500 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 500L) {
            // Stamped before action runs, so a click it triggers is throttled too.
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }
}

/** Hides the soft keyboard of the view that has the focus, if any. */
fun Activity.hideKeyboard() {
    // Nothing is focused, so no keyboard to hide.
    val view = currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
