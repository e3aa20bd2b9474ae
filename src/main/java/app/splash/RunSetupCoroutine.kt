package app.splash

import kotlinx.coroutines.Dispatchers
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.withContext

/**
 * Runs the channel and shortcut setup on the IO dispatcher.
 */
internal suspend fun runSetupCoroutine(activity: SplashActivity){
        withContext(Dispatchers.IO) {
            setupChannelsAndShortcutsLambda(activity)
        }
    }
