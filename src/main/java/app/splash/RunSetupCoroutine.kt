package app.splash

import Fa.V_2
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.withContext

/**
 * Runs the channel and shortcut setup inside the V_2.b context.
 */
internal suspend fun runSetupCoroutine(activity: SplashActivity){
        withContext(V_2.b) {
            setupChannelsAndShortcutsLambda(activity)
        }
    }
