/*
 * Waits closeIconDelaySeconds seconds, then makes the activity's layoutBanner visible.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import extensions.show
import kotlinx.coroutines.delay

internal suspend fun hideLanguageBanner(activity: LanguageActivity) {
    // A value of 2 waits 2000 ms.
    delay(activity.languageState.closeIconDelaySeconds * 1000L)
    activity.binding.layoutBanner.show()
}
