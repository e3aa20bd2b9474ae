/*
 * Confirms a zone deletion with a plain description and two buttons; back presses and outside taps
 * do not close it. Delete dismisses first and then fires the optional callback, while cancel only
 * dismisses.
 */
package app.countrycode

import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import binding.ConfirmDeleteZoneBinding as DialogConfirmDeleteZoneBinding
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

class ConfirmDeleteZoneDialog: InjectableFragment(LayoutIds.dialog_confirm_delete_zone, 1) {

    /**
     * Stored through FragmentArgumentDelegate; newWithName fills it with the given name.
     */
    var description: String by FragmentArgumentDelegate()
    /**
     * May stay null, in which case delete only closes the dialog.
     */
    var onConfirmCallback: (() -> Unit)? = null

    private val viewBinding: DialogConfirmDeleteZoneBinding by ViewBindingDelegate(ConfirmDeleteZoneBindingFactory())

    override fun setupContent() {
        isCancelable = false

        with(viewBinding) {
            tvDescription.text = description

            PressFeedback.attach(tvCancel).setClickListener {
                dismiss()
            }
            PressFeedback.attach(tvDelete).setClickListener {
                // Unlike the friend dialog, dismissal is requested before the callback runs.
                dismiss()
                onConfirmCallback?.invoke()
            }
        }
    }

    companion object {
        /** A dialog that asks about [name], kept as its description argument. */
        fun newWithName(name: String): ConfirmDeleteZoneDialog = ConfirmDeleteZoneDialog().apply { description = name }
    }
}
