package app.countrycode

import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import com.elnetra.featuremain.databinding.DialogConfirmDeleteZoneBinding
import delegates.ViewBindingDelegate
import ui.press.PressScaleController

/**
 * Cannot be cancelled; the description comes from arguments, while the callback is lost if the
 * dialog is recreated.
 */
class ConfirmDeleteZoneDialog: BaseLayoutDialog(LayoutIds.dialog_confirm_delete_zone, 1) {

    var description: String by FragmentArgumentDelegate()
    var onConfirmCallback: (() -> Unit)? = null

    private val viewBinding: DialogConfirmDeleteZoneBinding by ViewBindingDelegate(ConfirmDeleteZoneBindingFactory())

    override fun initViews() {
        isCancelable = false

        with(viewBinding) {
            tvDescription.text = description

            PressScaleController.factory.attach(tvCancel).setClickListener {
                dismiss()
            }
            PressScaleController.factory.attach(tvDelete).setClickListener {
                // Dismisses before the callback runs, so the confirm action never sees this dialog
                // open.
                dismiss()
                onConfirmCallback?.invoke()
            }
        }
    }

    companion object {
    }
}
