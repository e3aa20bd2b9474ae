/*
 * Shows a help dialog that can't be cancelled; its got-it button gets an ActionClickListener with
 * index 7.
 */
package app.countrycode

import binding.HelpDialogBinding
import app.guide.ActionClickListener
import delegates.ViewBindingDelegate
import app.res.LayoutIds
import ui.press.PressFeedback

internal class HelpDialog : InjectableFragment(LayoutIds.dialog_help, 3) {

	private val binding: HelpDialogBinding by ViewBindingDelegate(HelpViewBinder())
	override fun setupContent() {
		isCancelable = false
		binding.run {
			PressFeedback.attach(tvGotIt).setClickListener(ActionClickListener(this@HelpDialog, 7))
		}
	}
}
