package extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import utils.setVisibilityStatusBar
import app.ads.admob.AdmobManager
import kotlinx.coroutines.launch

/** The coroutine scope of an activity's lifecycle. */
fun activityScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

/** Whether the app may post notifications; below Android 13 no runtime grant is needed. */
fun checkRuntimePermission(activity: Activity): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/**
 * Wall-clock time, which moves if the device clock is changed.
 */
fun currentTimeMillis(): Long = System.currentTimeMillis()

/** Runs [block] once the owner is resumed (at once if it is). */
fun runWhenResumed(owner: LifecycleOwner, block: () -> Unit) {
    // The coroutine is cancelled with the owner, so if it is destroyed before resuming, block
    // never runs.
    owner.lifecycleScope.launch { owner.withResumed(block) }
}

/** Loads the native ad of [adPlaceName] and reports the result. */
fun AdmobManager.loadNativeAd(activity: Activity, adPlaceName: String) {
    loadNativeAd(activity, adPlaceName, true, 0, false)
}

/** Releases the native ad held for [adPlaceName]. */
fun AdmobManager.destroyNativeAd(activity: Activity, adPlaceName: String, notifyResult: Boolean) {
    getOrCreateNativeHolder(getAdPlace(adPlaceName), notifyResult, 0, false).reset()
}

/**
 * Hides the system bars when the window is shown or regains focus; a swipe shows them only
 * briefly.
 */
fun logAnalyticsWindowFocusEvents(activity: Activity) {
    val window = activity.window
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    // A swipe reveals the bars only for a while; they hide again without this call being repeated.
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    // Set the behavior before hiding, so the first swipe already follows it.
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
}

/** Lays the screen out under a see-through status bar, as the intro pages fill the whole window. */
fun logAnalyticsSystemBarsEvents(activity: Activity) {
    // Delegates to utils.setVisibilityStatusBar.
    activity.setVisibilityStatusBar()
}
