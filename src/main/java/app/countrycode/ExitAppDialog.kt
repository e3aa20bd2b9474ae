/*
 * Asks the user to confirm leaving the app: the exit button finishes the host activity, and cancel
 * only dismisses the dialog. Once observing starts, each interstitial emission calls showBottomAd.
 * Each banner result is drawn into the native banner container. All of this uses the same
 * "exit_app_bottom" tag that showBottomAd and hideBottomAd pass.
 */
package app.countrycode

import app.ads.admob.AdmobManager
import delegates.ViewBindingDelegate
import app.res.LayoutIds
import app.firebase.support.ActivityUtils
import app.nortera.ZoneActionRunner
import app.ui.base.launchAndObserve
import binding.ExitAppDialogBinding
import ui.dialog.BaseBindingDialog
import ui.press.PressFeedback

internal class ExitAppDialog : BaseBindingDialog<ExitAppDialogBinding>(LayoutIds.dialog_exit_app_confirm, 3) {
	/** Run when the back key is pressed on the dialog (DialogBackKeyListener). */
	var listener: ZoneActionRunner? = null

	override val binding: ExitAppDialogBinding by ViewBindingDelegate(ExitAppViewBinder())
	override fun setupViews() {
		dialog?.setOnKeyListener(DialogBackKeyListener(this@ExitAppDialog))
		binding.run {
			PressFeedback.attach(tvExit).setClickListener {
				activity?.finish()
			}
			PressFeedback.attach(tvCancel).setClickListener {
				dismiss()
			}
		}
	}

	override fun observeData() {
		super.observeData()
		// adsManager must be an AdmobManager here, or the cast throws ClassCastException.
		with(adsManager as AdmobManager) {
			launchAndObserve(interstitialFlow) {
				showBottomAd()
			}
			launchAndObserve(bannerResultFlow) {
				this@ExitAppDialog.showBanner(this@ExitAppDialog.binding.layoutBannerNative, it, "exit_app_bottom")
			}
		}
	}

	override fun showBottomAd() {
		adsManager.let {
			ActivityUtils.showBanner(
				adsManager = it,
				activity = requireActivity(),
				bannerTag = "exit_app_bottom"
			)
		}
	}

	override fun hideBottomAd() {
		adsManager.let {
			ActivityUtils.hideBanner(
				adsManager = it,
				activity = requireActivity(),
				bannerTag = "exit_app_bottom"
			)
		}
	}
}
