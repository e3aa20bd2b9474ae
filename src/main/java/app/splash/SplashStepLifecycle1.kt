package app.splash

import Ia.H_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the activity is destroyed, so callers should launch this in its own coroutine
 * rather than awaiting it inline.
 */
private suspend fun CoroutineScope.splashStepLifecycle1(
    activity: SplashActivity,
    viewModel: H_2,
    hostActivity: SplashActivity,
) {
    // Collection restarts each time the activity comes back to CREATED
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Tag 1 marks which step this collector serves, and the block is cancelled whenever the
        // activity drops below CREATED.
        viewModel.a.a(SplashEventCollector(hostActivity, 1))
    }
}
