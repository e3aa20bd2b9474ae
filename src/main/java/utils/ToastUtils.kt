/*
 * Toast shortcuts: the fragment overloads get their context and delegate to the Context ones,
 * which all show a short toast.
 */
package utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows [message] as a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String) {
    // requireContext throws when the fragment is not attached.
    requireContext().showToast(message)
}

fun Fragment.showToast(@StringRes messageRes: Int) {
    requireContext().showToast(messageRes)
}
