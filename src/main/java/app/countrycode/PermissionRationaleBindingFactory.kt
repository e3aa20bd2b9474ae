/*
 * Builds the permission-denied binding from the fragment's already inflated view. It requires a
 * title, an allow button, a cancel button and a content text under the root. The first one missing
 * raises a NullPointerException naming its resource, and the root must be a RelativeLayout for the
 * cast to succeed. The title is only checked; the other three views are handed to the binding with
 * the root.
 */
package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.PermissionDeniedBinding
import androidx.viewbinding.ViewBindings

class PermissionRationaleBindingFactory : (Fragment) -> PermissionDeniedBinding {
    override fun invoke(viewFragment: Fragment): PermissionDeniedBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this runs
        // only while the view exists.
        val rootView: View = viewFragment.requireView()
        if (ViewBindings.findChildViewById<MaterialTextView>(rootView, ViewIds.title) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.title)}")
        }
        val tvAllow: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvAllow)
        if (tvAllow == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvAllow)}")
        }
        val tvCancel: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvCancel)
        if (tvCancel == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvCancel)}")
        }
        val tvContent: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvContent)
        if (tvContent == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvContent)}")
        }
        // Arguments are the root, allow, cancel and content, in that order.
        return PermissionDeniedBinding(rootView as RelativeLayout, tvAllow, tvCancel, tvContent)
    }
}
