/*
 * Fragment lifecycle callbacks that record each fragment's creation uptime under its simple class
 * name and, when its view first draws, pass that name on through DeferredTask.
 */
package q2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.datastore.DeferredTask
import app.imageloader.ImageLoaderBuilder
import app.logging.HelperLogger
import frames.FrameCallbackHolder

/** Times each fragment from its creation to its first drawn frame, as DrinkLifecycleObserver does for activities. */
class FragmentCallbacks(private val tracker: HelperLogger) : FragmentManager.FragmentLifecycleCallbacks() {
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // Start times are keyed by simple class name, so two fragments of one class share an entry
        // and the later creation overwrites the earlier.
        val builder = tracker.value as ImageLoaderBuilder
        (builder.startTimes as HashMap<String, Long>)[f.javaClass.simpleName] = SystemClock.uptimeMillis()
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        val key = f.javaClass.simpleName
        v.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                // A draw listener cannot be removed during onDraw dispatch, so the removal is
                // posted to run after this frame.
                v.post { v.viewTreeObserver.removeOnDrawListener(this) }
                DeferredTask(1, v, FrameCallbackHolder { DeferredTask(3, tracker, key).invoke() }).invoke()
            }
        })
    }
}
