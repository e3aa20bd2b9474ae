/*
 * Builds the address dialog's binding from the fragment's root view. It looks up the direction
 * button, the content text and the title text in that order, and throws with the resource name of
 * the first missing one.
 */
package app.countrycode

import binding.InfoAddressDialogBinding
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class InfoAddressViewBinder : (Fragment) -> InfoAddressDialogBinding {
	override fun invoke(fragment: Fragment): InfoAddressDialogBinding {
		val view = fragment.requireView()
		// Id of the view currently being looked up, reported if it is missing
		var missingId = ViewIds.bt_direction
		view.apply {
			// A failed lookup jumps out of apply with missingId naming that view. When all three
			// succeed, the function returns from inside the block, so the throw is not reached.
			val bt_direction = findViewById<MaterialButton?>(missingId) ?: return@apply
			missingId = ViewIds.tv_content_info
			val tv_content_info = findViewById<AppCompatTextView?>(missingId) ?: return@apply
			missingId = ViewIds.tv_title_info
			val tv_title_info = findViewById<MaterialTextView?>(missingId) ?: return@apply
			return InfoAddressDialogBinding(
				this as LinearLayoutCompat,
				bt_direction,
				tv_content_info,
				tv_title_info,
			)
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
