package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.PermissionDeniedBinding
import ui.view.ViewFinder

/**
 * Builds the permission denied binding; requireView throws if called before the view exists.
 */
class PermissionRationaleBindingFactory : (Fragment) -> PermissionDeniedBinding {
    override fun invoke(viewFragment: Fragment): PermissionDeniedBinding {
        val rootView: View = viewFragment.requireView()
        // The title must be present in the layout but is not passed to the binding.
        if (ViewFinder.findChild<MaterialTextView>(ViewIds.title, rootView) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.title)}")
        }
        val tvAllow: MaterialButton? = ViewFinder.findChild(ViewIds.tvAllow, rootView)
        if (tvAllow == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvAllow)}")
        }
        val tvCancel: MaterialButton? = ViewFinder.findChild(ViewIds.tvCancel, rootView)
        if (tvCancel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvCancel)}")
        }
        val tvContent: MaterialTextView? = ViewFinder.findChild(ViewIds.tvContent, rootView)
        if (tvContent == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvContent)}")
        }
        // The root is cast without a check; a layout whose root is not a RelativeLayout throws
        // ClassCastException.
        return PermissionDeniedBinding(rootView as RelativeLayout, tvAllow, tvCancel, tvContent)
    }
}
