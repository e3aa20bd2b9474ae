/*
 * Bottom-sheet listener that ignores sliding and reacts to state changes only, by writing the
 * fragment's bottomSheetBehavior.
 */
package app.map2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(
    private val fragment: RealtimeTrackerFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The half-expanded state is not used; collapse the sheet instead
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
