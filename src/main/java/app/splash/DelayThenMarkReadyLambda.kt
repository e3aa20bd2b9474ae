/*
 * Waits three seconds and then marks the activity's splash state as ready.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun delayThenMarkReadyLambda(activity: SplashActivity) {
        delay(3000L)
        activity.splashState.isReady = true
    }
