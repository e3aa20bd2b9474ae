/*
 * Disables the action buttons, waits if the language state asks for it, then enables them again.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay

internal suspend fun runLanguageAdCycle(activity: LanguageActivity) {
    activity.updateActionButtons(false)
    if (activity.languageState.isDelayed) {
        // A delaySeconds of 3 waits 3000 ms; multiplying by 1000L gives a Long.
        delay(activity.languageState.delaySeconds * 1000L)
    }
    activity.updateActionButtons(true)
}
