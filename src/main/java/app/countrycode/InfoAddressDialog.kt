/*
 * Shows the address for a stored LatLng argument. setupViews turns it into address lines: the
 * first is shown as a title, hidden when empty, and the second as content. It also wires the
 * directions button to an ActionClickListener with index 8. onAttach pulls the location tracker
 * from the application component, and dismissing the dialog runs onDismissCallback.
 */
package app.countrycode

import binding.InfoAddressDialogBinding
import android.content.DialogInterface
import delegates.ViewBindingDelegate
import androidx.core.view.isVisible
import app.guide.ActionClickListener
import app.map2.ProviderLambda
import app.location.LocationTracker
import app.res.LayoutIds
import utils.ViewUtils
import app.ui.base.FragmentArgumentDelegate
import com.google.android.gms.maps.model.LatLng
import ui.dialog.BaseBindingDialog
import ui.press.PressFeedback
import javax.inject.Inject

internal class InfoAddressDialog : BaseBindingDialog<InfoAddressDialogBinding>(LayoutIds.dialog_info_address, 4) {
	override val binding: InfoAddressDialogBinding by ViewBindingDelegate(InfoAddressViewBinder())
	@Inject
	lateinit var locationManager: LocationTracker

    /** Fills the injected location tracker from the application component (this sheet has no Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The application context must be a Hilt GeneratedComponentManager whose component is
        // ApplicationComponent, or these casts throw.
        val component = (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>)
            .generatedComponent() as app.lifecycle.ApplicationComponent
        locationManager = component.locationTracker.get() as LocationTracker
    }
	var onDismissCallback: ProviderLambda? = null
	var latLng: LatLng? by FragmentArgumentDelegate()

	/**
	 * View Setup
	 */
	override fun setupViews() {
		PressFeedback.attach(binding.btDirection).setClickListener(ActionClickListener(this, 8))
		val arrPair = latLng?.let { ViewUtils.getAddressLines(requireContext(), it) }.orEmpty()
		binding.run {
			// A null latLng or an empty result leaves both text views as laid out.
			arrPair.takeIf { it.isNotEmpty() }?.run {
				tvTitleInfo.apply {
					isVisible = get(0).isNotEmpty()
					text = get(0)
				}
				val second = get(1)
				tvContentInfo.text = second
			}
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback?.invoke()
	}


}
