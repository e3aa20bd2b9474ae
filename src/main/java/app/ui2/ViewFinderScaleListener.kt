/*
 * Publishes each pinch step's scale factor to the view finder's state flow as an onScale state. It
 * returns true so that the detector measures the next factor from this event.
 */
package app.ui2

import android.view.ScaleGestureDetector
import com.elnetra.base.data.ViewFinderState
import com.elnetra.featuremain.customviews.ViewFinderView

class ViewFinderScaleListener(private val viewFinder: ViewFinderView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        viewFinder.viewFinderStateFlow.value = ViewFinderState.onScale(detector.scaleFactor)
        return true
    }
}
