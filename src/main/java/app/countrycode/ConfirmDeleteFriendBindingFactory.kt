package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.elnetra.featuremain.databinding.DialogConfirmDeleteFriendBinding
import ui.view.ViewFinder

/**
 * Builds the delete friend binding; requireView throws if the fragment has no view yet.
 */
class ConfirmDeleteFriendBindingFactory : (Fragment) -> DialogConfirmDeleteFriendBinding {
    override fun invoke(viewFragment: Fragment): DialogConfirmDeleteFriendBinding {
        val rootView: View = viewFragment.requireView()
        val tvCancel: MaterialButton? = ViewFinder.findChild(ViewIds.tvCancel, rootView)
        if (tvCancel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvCancel)}")
        }
        val tvDelete: MaterialButton? = ViewFinder.findChild(ViewIds.tvDelete, rootView)
        if (tvDelete == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvDelete)}")
        }
        val tvDescription: AppCompatTextView? = ViewFinder.findChild(ViewIds.tv_description, rootView)
        if (tvDescription == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_description)}")
        }
        // The title is required in the layout but is not kept in the binding.
        if (ViewFinder.findChild<AppCompatTextView>(ViewIds.tv_title, rootView) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_title)}")
        }
        // The root is cast without a check and must be a RelativeLayout.
        return DialogConfirmDeleteFriendBinding(rootView as RelativeLayout, tvCancel, tvDelete, tvDescription)
    }
}
