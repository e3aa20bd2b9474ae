/*
 * Stamps each activity's creation with SystemClock.uptimeMillis(), keyed by the activity instance,
 * and on its first resume sends the activity's simple class name and the elapsed milliseconds to
 * ScreenLoadListener.
 */
package loadtime

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import listeners.ScreenLoadListener

/** Times each screen from its creation to its first resume, for the listener. */
class AndroidLifecycleObserver(private val listener: ScreenLoadListener) : Application.ActivityLifecycleCallbacks {
    private val created = HashMap<Activity, Long>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created[activity] = SystemClock.uptimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        // Removing the entry means only the first resume is timed: created at 1000 and resumed at
        // 1250 reports 250 ms, and later resumes find no entry and return.
        val start = created.remove(activity) ?: return
        listener.onScreenLoaded(activity.javaClass.simpleName, SystemClock.uptimeMillis() - start)
    }

    override fun onActivityDestroyed(activity: Activity) {
        created.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
