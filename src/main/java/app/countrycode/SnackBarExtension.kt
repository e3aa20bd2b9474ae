package app.countrycode

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [text] in a short snackbar over this dialog's view, with the given start/end padding (px)
 * and background colour; [onDismissed] runs when it has gone.
 */
fun DialogFragment.showSnackBar(
    text: String,
    paddingStart: Int,
    paddingEnd: Int,
    @ColorRes background: Int,
    onDismissed: () -> Unit,
) {
    // requireView() throws if the dialog has no view yet, or no longer has one.
    val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT)
    // Only start and end change; top and bottom padding are kept.
    snackbar.view.setPaddingRelative(paddingStart, snackbar.view.paddingTop, paddingEnd, snackbar.view.paddingBottom)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), background))
    snackbar.addCallback(object : Snackbar.Callback() {
        // Runs on every kind of dismissal, not only the timeout.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            onDismissed()
        }
    })
    snackbar.show()
}
