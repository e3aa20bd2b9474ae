/*
 * Waits three seconds, then sets the ready flag on the activity's splash state.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun delayThenMarkReadyAltLambda(activity: SplashActivity) {
        delay(3000L)
        activity.splashState.isReady = true
    }
