package app.countrycode

import app.databinding.DialogPremissionDeniedBinding
import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import app.ui.binding.viewBinding

/**
 * Shows a message and two buttons; only the action button runs onDismiss, and it does so after
 * dismiss() has been called.
 */
class PermissionDeniedDialog :
    BaseBindingDialog<DialogPremissionDeniedBinding>(layoutResId = LayoutIds.dialog_premission_denied) {

    companion object

    private val binding by viewBinding { DialogPremissionDeniedBinding.bind(it.requireView()) }
    private var content by FragmentArgumentDelegate<Int>()
    var onDismiss: (() -> Unit)? = null
    override fun setupContent() {
        // content holds a string resource id passed as a fragment argument, so it must be a valid
        // resource id.
        binding.tvContent.text = getString(content)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnAction.setOnClickListener {
            dismiss()
            onDismiss?.invoke()
        }
    }
}
