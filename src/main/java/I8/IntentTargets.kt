package I8

import android.content.Context
import android.content.Intent

/** Intents that start the app over from its launcher screen. */
object IntentTargets {
    /** The splash in a new, cleared task, as a fresh launch would open it. */
    fun createIntent(context: Context): Intent =
        Intent().setClassName(context, "com.elnetra.featurefirst.splash.SplashActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
