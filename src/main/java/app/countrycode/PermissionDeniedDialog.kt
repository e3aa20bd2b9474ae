/*
 * Shows a message chosen by string resource id. Cancel closes the dialog, and allow closes it and
 * then runs onDismiss.
 */
package app.countrycode

import com.elnetra.featuremain.databinding.PermissionDeniedBinding
import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import delegates.ViewBindingDelegate

class PermissionDeniedDialog :
    InjectableFragment(LayoutIds.dialog_premission_denied, 6) {

    companion object {
        /** A dialog whose message is the string resource [index]. */
        fun newWithIndex(index: Int): PermissionDeniedDialog = PermissionDeniedDialog().apply { content = index }
    }

    private val binding: PermissionDeniedBinding by ViewBindingDelegate(PermissionRationaleBindingFactory())
    /**
     * Set by newWithIndex; it must hold a string resource id, or getString in setupContent throws
     * Resources.NotFoundException.
     */
    private var content by FragmentArgumentDelegate<Int>()
    var onDismiss: (() -> Unit)? = null
    override fun setupContent() {
        binding.tvContent.text = getString(content)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvAllow.setOnClickListener {
            // Dismiss is called before the callback, so onDismiss runs after the dialog has been
            // asked to close.
            dismiss()
            onDismiss?.invoke()
        }
    }
}
