package app.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Runs once [view] is about to draw: its bottom padding becomes [padding] plus the navigation
 * bar's height, so the bar's content stays clear of the system navigation bar.
 */
class BottomPaddingUpdater(
    private val view: View,
    private val fragment: Fragment,
    private val padding: Int,
) : Runnable {
    override fun run() {
        // requireView throws if the fragment's view is gone when this runs. Without insets, the
        // bar counts as 0.
        val insets = ViewCompat.getRootWindowInsets(fragment.requireView())
        val navigationBar = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // For example, padding 16 with a bar of 48 gives 64. A rerun recomputes the padding
        // instead of adding to it.
        view.updatePadding(bottom = padding + navigationBar)
    }
}
