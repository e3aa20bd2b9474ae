package app.language

import android.view.View
import app.helpers.ViewUtils
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay

internal suspend fun hideLanguageNative(activity: LanguageActivity) {
    delay(activity.languageState.closeIconDelaySeconds * 1000L)
    // The banner only appears if the ad container is not visible when the delay ends.
    if (activity.binding.adContainer.visibility != View.VISIBLE) {
        ViewUtils.show(activity.binding.layoutBanner)
    }
}
