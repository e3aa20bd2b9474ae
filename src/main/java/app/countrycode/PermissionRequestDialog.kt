/*
 * Shows a permission dialog whose title and step texts come from assigned strings. Its two buttons
 * are each routed to OpenSettingClickListener: tag 0 for the open-settings button and tag 1 for
 * cancel.
 */
package app.countrycode

import app.permission.ConfirmCallbackHolder
import extensions.visibleIf
import app.databinding.DialogOpenSettingRequestPermissionBinding
import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

class PermissionRequestDialog : InjectableFragment(LayoutIds.dialog_open_setting_request_permission, 2) {
    companion object

    val binding: DialogOpenSettingRequestPermissionBinding by ViewBindingDelegate(OpenSettingBinder())
    /**
     * Each text must be assigned before setupContent reads it.
     */
    var titleMessage by FragmentArgumentDelegate<String>()
    var detailStep2 by FragmentArgumentDelegate<String>()
    var detailStep3 by FragmentArgumentDelegate<String>()
    var detailStep4 by FragmentArgumentDelegate<String>()
    /**
     * Set by the caller; setupContent does not read it.
     */
    var viewModel: ConfirmCallbackHolder? = null

    override fun setupContent() {
        binding.titleDialog.text = titleMessage
        binding.tvStep2.text = detailStep2
        binding.tvStep3.text = detailStep3
        binding.tvStep4.text = detailStep4

        // An empty detailStep4 hides the fourth step row.
        binding.tvStep4.visibleIf(detailStep4.isNotEmpty())

        PressFeedback.attach(binding.btnOpenSetting).setClickListener(OpenSettingClickListener(this@PermissionRequestDialog, 0))
        PressFeedback.attach(binding.tvCancel).setClickListener(OpenSettingClickListener(this@PermissionRequestDialog, 1))
    }
}
