/*
 * Forwards each activity pause and resume to the Adjust SDK once registered as Application
 * lifecycle callbacks. All other lifecycle events are ignored.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityPaused(activity: Activity) { Adjust.onPause() }
  override fun onActivityResumed(activity: Activity) { Adjust.onResume() }
  /**
   * The remaining callbacks are empty because the interface requires every method.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}
