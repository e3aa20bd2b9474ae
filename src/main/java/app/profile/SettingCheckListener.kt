package app.profile

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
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
                fragment.firebaseViewModel.apply { scope.launch { updateAvailability(isChecked) } }

                fragment.appPrefs().isTrackingAvailable = isChecked
            }

            else -> Chip.a(owner as Chip, buttonView, isChecked)
        }
    }
}
