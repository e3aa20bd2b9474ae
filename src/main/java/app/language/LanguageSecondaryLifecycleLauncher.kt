/*
 * Feeds the shared flow into a kind-1 LanguageAdResultHandler, so items are handled as save
 * actions on lifecycleActivity while activity is at least CREATED.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun launchLanguageSecondaryLifecycle(
    activity: LanguageActivity,
    flow: SharedFlow<Any>,
    lifecycleActivity: LanguageActivity,
) {
    // Returns only once that lifecycle is destroyed, cancelling the collect.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(LanguageAdResultHandler(lifecycleActivity, 1))
    }
}
