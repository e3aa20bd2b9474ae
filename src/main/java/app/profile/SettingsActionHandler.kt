/*
 * Runs one Settings navigation action per caseIndex, for the indices 0 to 6 that SettingsFragment
 * wires up. Most branches hand an event to owner.navigate.
 */
package app.profile

import app.config.remote.RemoteConfigRepository
import app.jobs.LocationPermissionEvent
import app.jobs.OpenEditProfileEvent
import app.jobs.OpenFriendsEvent
import app.jobs.PrivacyPolicyEvent
import app.jobs.ShareAppEvent
import com.elnetra.base.BaseApp
import launcher.LanguageLauncher

/**
 * Each caseIndex matches one Settings control: 5 shares the app, 6 and anything above open the
 * privacy policy.
 */
class SettingsActionHandler(
    private val owner: SettingsFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> { owner.navigateBack() }
            1 -> { owner.navigate(OpenEditProfileEvent) }
            2 -> { owner.navigate(OpenFriendsEvent) }
            // The cold-start flag is cleared before the language screen opens, with an empty
            // string and false as its arguments.
            3 -> {
                BaseApp.isColdStart = false
                val activity = owner.requireActivity()
                val baseConfig = (owner.remoteConfig as RemoteConfigRepository).languageScreenConfig
                LanguageLauncher.startLanguageScreen(
                    activity,
                    "",
                    false,
                )
            }
            4 -> { owner.navigate(LocationPermissionEvent(true)) }
            5 -> { owner.navigate(ShareAppEvent) }
            else -> { owner.navigate(PrivacyPolicyEvent) }
        }
    }
}
