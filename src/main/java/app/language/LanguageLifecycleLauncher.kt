/*
 * Feeds the shared flow into a kind-0 LanguageAdResultHandler acting on lifecycleActivity,
 * collecting while activity's lifecycle is at least CREATED.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun launchLanguageLifecycle(
    activity: LanguageActivity,
    flow: SharedFlow<Any>,
    lifecycleActivity: LanguageActivity,
) {
    // Suspends until that lifecycle is destroyed, then cancels the collection.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(LanguageAdResultHandler(lifecycleActivity, 0))
    }
}
