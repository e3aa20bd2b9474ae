package app.profile

import app.config.remote.RemoteConfigRepository
import app.jobs.EditProfileEvent
import app.jobs.RateEvent
import app.jobs.ShareProfileEvent
import app.jobs.ShowUrlEvent
import com.elnetra.base.BaseApp
import launcher.LanguageLauncher

/**
 * Each caseIndex matches one Settings control; indexes 5 and 6 and anything above behave the same.
 */
class SettingsActionHandler(
    private val owner: SettingsFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> { owner.navigateBack() }
            1 -> { owner.handleEvent(EditProfileEvent) }
            2 -> { owner.handleEvent(ShareProfileEvent) }
            3 -> {
                // Cleared before opening the language screen so the launch is not treated as a
                // cold start.
                BaseApp.isColdStart = false
                val activity = owner.requireActivity()
                val baseConfig = (owner.remoteConfigRepository() as RemoteConfigRepository).languageScreenConfig.value
                LanguageLauncher.startLanguageScreen(
                    activity,
                    "",
                    false,
                )
            }
            4 -> { owner.handleEvent(RateEvent(true)) }
            5 -> { owner.handleEvent(ShowUrlEvent) }
            else -> { owner.handleEvent(ShowUrlEvent) }
        }
    }
}
