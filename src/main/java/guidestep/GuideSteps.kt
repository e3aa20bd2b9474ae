package guidestep

import android.os.Build
import android.view.View
import app.res.ViewIds
import com.elnetra.pelritix.R
import pelritix.howwork.StepStateFactory
import steppolicy.StepStates

/**
 * One step of the how-work-stably guide: the button (in common_layout_how_do_it_work_v2) that
 * starts it, and by its kind what the button opens (HowWorkStablyFragment.launchStepAction).
 */
sealed class GuideStepBase {
    /**
     * View.NO_ID when the step has no button.
     */
    abstract fun buttonId(): Int
}

/** Nothing to do for this slot on the device: no button is wired. */
object DoneStep : GuideStepBase() {
    /**
     * View.NO_ID (-1) matches no view, so looking this step's button up finds nothing.
     */
    override fun buttonId(): Int = View.NO_ID
}

/** Allow auto start: MIUI's hidden-apps config, else the battery-optimization exemption request. */
class AutoStartStep(private val buttonId: Int) : GuideStepBase() {
    override fun buttonId(): Int = buttonId
}

/** The maker's own auto-start manager (Xiaomi, Huawei, Oppo, Vivo). */
class OemStep(private val buttonId: Int) : GuideStepBase() {
    override fun buttonId(): Int = buttonId
}

/** The system Settings screen. */
class DirectionsDialog(private val buttonId: Int) : GuideStepBase() {
    override fun buttonId(): Int = buttonId
}

/** The app's details screen in Settings (battery usage). */
class DialogCompanion(private val buttonId: Int) : GuideStepBase() {
    override fun buttonId(): Int = buttonId
}

/** The battery saver settings. */
class OpenSettingCompanion(private val buttonId: Int) : GuideStepBase() {
    override fun buttonId(): Int = buttonId
}

object DeviceInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}

object GuideSteps {
    /** The step policy of this device's brand and API level (StepStateFactory kind 0). */
    fun forCurrentDevice(): StepStates = StepStateFactory(0).invoke() as StepStates

    /** The button ids the policies give their steps. */
    val SCAN_BUTTON = ViewIds.btn_allow
    val CLEAN_BUTTON = ViewIds.btn_open_setting
    val STABLE_BUTTON = ViewIds.tv_background_setting
}

/**
 * The name stock Android gives the unused-app restriction on this API level: "Remove permissions
 * if app isn't used" up to 30, "Remove permissions and free up space" on 31-32, "Pause app activity
 * if unused" from 33.
 */
fun defaultInstructionRes(): Int = when {
    // Highest level first: API 34 and 33 give the pause text, 31 and 32 the free-up-space text, 30
    // and lower the remove-permissions text.
    DeviceInfo.sdkInt >= Build.VERSION_CODES.TIRAMISU -> R.string.service_pause_app_activity_if_unused
    DeviceInfo.sdkInt >= Build.VERSION_CODES.S -> R.string.service_remove_permissions_and_free_up_space
    else -> R.string.service_remove_permissions_if_is_unused
}
