package app.intro

import androidx.lifecycle.Lifecycle
import com.elnetra.featurefirst.intro.IntroActivity
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.repeatOnLifecycle

// Feeds the flow to the banner collector while the activity is at least created.
class IntroStepOneLifecycle(private val activity: IntroActivity, private val flow: SharedFlow<Any>, private val activity2: IntroActivity) {
    suspend fun invokeSuspend() {
        // Collection stops when the lifecycle drops below CREATED and restarts when it is created
        // again.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(IntroCollector(activity2, 0))
        }
    }

}
