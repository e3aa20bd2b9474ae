/*
 * Builds the binding for the zone-deletion confirmation from the fragment's inflated view. Cancel,
 * delete and description are looked up under the root, and each must exist; the first absent one
 * raises a NullPointerException with its resource name. Unlike the friend factory, no title is
 * checked. The root is cast to RelativeLayout, and ConfirmDeleteZoneDialog uses all three views.
 */
package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import binding.ConfirmDeleteZoneBinding as DialogConfirmDeleteZoneBinding
import androidx.viewbinding.ViewBindings

class ConfirmDeleteZoneBindingFactory : (Fragment) -> DialogConfirmDeleteZoneBinding {
    override fun invoke(viewFragment: Fragment): DialogConfirmDeleteZoneBinding {
        // requireView throws IllegalStateException if the fragment's view has not been created or
        // is already destroyed.
        val rootView: View = viewFragment.requireView()
        val tvCancel: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvCancel)
        if (tvCancel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvCancel)}")
        }
        val tvDelete: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvDelete)
        if (tvDelete == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvDelete)}")
        }
        val tvDescription: AppCompatTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvDescription)
        if (tvDescription == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvDescription)}")
        }
        // Arguments are the root, cancel, delete and description, in that order.
        return DialogConfirmDeleteZoneBinding(rootView as RelativeLayout, tvCancel, tvDelete, tvDescription)
    }
}
