/*
 * After closeIconDelaySeconds seconds, shows layoutBanner unless adContainer is visible.
 */
package app.language

import android.view.View
import extensions.show
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay

internal suspend fun hideLanguageNative(activity: LanguageActivity) {
    delay(activity.languageState.closeIconDelaySeconds * 1000L)
    // The check runs after the delay, so visibility gained during the wait counts.
    if (activity.binding.adContainer.visibility != View.VISIBLE) {
        activity.binding.layoutBanner.show()
    }
}
