/*
 * Enables the action buttons, first waiting delaySeconds seconds if isDelayed is set; it never
 * disables them beforehand.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay

internal suspend fun showLanguageAfterDelay(activity: LanguageActivity) {
    if (activity.languageState.isDelayed) {
        delay(activity.languageState.delaySeconds * 1000L)
    }
    activity.updateActionButtons(true)
}
