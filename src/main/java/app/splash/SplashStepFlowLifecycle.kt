/*
 * Hands flowHolder.a a SplashEventCollector built from hostActivity and 6, tied to the lifecycle
 * of activity.
 */
package app.splash

import Ia.F_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends the caller until activity is destroyed, because repeatOnLifecycle only returns then.
 */
private suspend fun CoroutineScope.splashStepFlowLifecycle(
    activity: SplashActivity,
    flowHolder: F_2,
    hostActivity: SplashActivity,
) {
    // Collection restarts each time the activity comes back to CREATED
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // This block is cancelled once activity falls below CREATED.
        flowHolder.a(SplashEventCollector(hostActivity, 6))
    }
}
