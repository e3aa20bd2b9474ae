/*
 * Builds the help dialog's binding by looking up the description, got-it and title views of the
 * fragment's root, in that order. It throws with the resource name of the first one not found.
 */
package app.countrycode

import binding.HelpDialogBinding
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.ViewIds

internal class HelpViewBinder : (Fragment) -> HelpDialogBinding {
	override fun invoke(fragment: Fragment): HelpDialogBinding {
		val view = fragment.requireView()
		// Id of the view currently being looked up, reported if it is missing
		var missingId = ViewIds.tvDescription
		view.apply {
			val tvDescription = findViewById<AppCompatTextView?>(missingId) ?: return@apply
			missingId = ViewIds.tv_got_it
			val tv_got_it = findViewById<TextView?>(missingId) ?: return@apply
			missingId = ViewIds.tvTitle
			val tvTitle = findViewById<AppCompatTextView?>(missingId) ?: return@apply
			// The root view is cast to LinearLayoutCompat, so a root of another type throws
			// ClassCastException.
			return HelpDialogBinding(
				this as LinearLayoutCompat,
				tv_got_it,
			)
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
