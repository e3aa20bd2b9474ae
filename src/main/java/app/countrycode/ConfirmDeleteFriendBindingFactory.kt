/*
 * Builds the binding for the remove-friend confirmation from the fragment's inflated view. It
 * checks that cancel, delete, description and title all exist under the root. The first missing
 * view stops the build with a NullPointerException naming its resource, and the root is cast to
 * RelativeLayout. ConfirmDeleteFriendDialog reads the two buttons and the description from the
 * result.
 */
package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import binding.ConfirmDeleteFriendBinding as DialogConfirmDeleteFriendBinding
import androidx.viewbinding.ViewBindings

class ConfirmDeleteFriendBindingFactory : (Fragment) -> DialogConfirmDeleteFriendBinding {
    override fun invoke(viewFragment: Fragment): DialogConfirmDeleteFriendBinding {
        // Only valid while the fragment has a view; otherwise requireView throws
        // IllegalStateException.
        val rootView: View = viewFragment.requireView()
        val tvCancel: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvCancel)
        if (tvCancel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvCancel)}")
        }
        val tvDelete: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvDelete)
        if (tvDelete == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvDelete)}")
        }
        // This layout's description ID is tv_description, while the zone dialog's factory looks up
        // tvDescription, so each factory must use the ID its own layout defines.
        val tvDescription: AppCompatTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_description)
        if (tvDescription == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_description)}")
        }
        // The title is checked but not kept.
        if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, ViewIds.tv_title) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_title)}")
        }
        return DialogConfirmDeleteFriendBinding(rootView as RelativeLayout, tvCancel, tvDelete, tvDescription)
    }
}
