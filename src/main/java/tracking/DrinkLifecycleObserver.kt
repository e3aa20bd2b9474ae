/*
 * Of these callbacks only onActivityCreated does work: it stamps a start time for the activity and
 * hooks the window's draw pass, whose first draw hands the key through DeferredTask on to the
 * tracker.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewTreeObserver
import app.datastore.DeferredTask
import app.imageloader.ImageLoaderBuilder
import app.logging.HelperLogger
import frames.FrameCallbackHolder

/** Times each screen from its creation to its first drawn frame (TTFR), in the state the tracker holds. */
class DrinkLifecycleObserver(private val tracker: HelperLogger) : Application.ActivityLifecycleCallbacks {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Keyed by simple class name, so a second instance of the same activity overwrites the
        // first one's start time.
        val key = activity.javaClass.simpleName
        val builder = tracker.value as ImageLoaderBuilder
        (builder.startTimes as HashMap<String, Long>)[key] = SystemClock.uptimeMillis()
        val decorView = activity.window.decorView
        decorView.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                // Removing the listener inside onDraw itself throws, so the removal is posted to
                // run after the current draw pass.
                decorView.post { decorView.viewTreeObserver.removeOnDrawListener(this) }
                DeferredTask(1, decorView, FrameCallbackHolder { DeferredTask(3, tracker, key).invoke() }).invoke()
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
