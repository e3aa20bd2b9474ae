/*
 * Collects a shared flow into action whenever the activity is at least CREATED.
 */
package app.sylavia.pages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.elnetra.featurefirst.sylavia.IntroV3Activity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> IntroV3Activity.introLaunchCollect(flow: SharedFlow<T>, action: FlowCollector<T>) {
    // This suspends until the lifecycle is destroyed, so the call does not return earlier.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(action)
    }
}
