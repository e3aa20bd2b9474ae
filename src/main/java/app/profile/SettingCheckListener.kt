package app.profile

import android.widget.CompoundButton
import kotlinx.coroutines.launch

class SettingCheckListener(
    private val owner: Any,
    private val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Index 0 sends the new availability to the session manager and also stores it locally, so the
     * switch matches on the next open.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (caseIndex) {
            0 -> {
                val fragment = owner as SettingsFragment
                fragment.userSessionManager.apply { scope.launch { updateAvailability(isChecked) } }

                fragment.prefs.trackingAvailable = isChecked
            }

            // Other indices were a Chip's own listener merged into this class; nothing here uses them.
            else -> Unit
        }
    }
}
