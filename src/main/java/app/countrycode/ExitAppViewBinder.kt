/*
 * Builds the exit dialog's view binding by looking up each required child of the fragment's root
 * view in a fixed order. If a view is missing, it throws with that view's resource name.
 */
package app.countrycode

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.ViewIds
import binding.ExitAppDialogBinding
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout

internal class ExitAppViewBinder : (Fragment) -> ExitAppDialogBinding {
	override fun invoke(fragment: Fragment): ExitAppDialogBinding {
		val view = fragment.requireView()
		// Id of the view currently being looked up, reported if it is missing
		var missingId = ViewIds.layout_banner_native
		view.apply {
			// A miss leaves the block early with missingId still holding that view's id. For
			// example, a missing tv_cancel reports tv_cancel's resource name.
			val layout_banner_native = findViewById<BannerNativeContainerLayout?>(missingId) ?: return@apply
			missingId = ViewIds.layout_drag
			val layout_drag = findViewById<View?>(missingId) ?: return@apply
			missingId = ViewIds.tv_cancel
			val tv_cancel = findViewById<MaterialButton?>(missingId) ?: return@apply
			missingId = ViewIds.tv_exit
			val tv_exit = findViewById<MaterialButton?>(missingId) ?: return@apply
			// The root itself must be a LinearLayoutCompat, or the cast throws.
			return ExitAppDialogBinding(
				this as LinearLayoutCompat,
				layout_banner_native,
				layout_drag,
				tv_cancel,
				tv_exit,
			)
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
