/*
 * Builds the HowWork binding from a fragment's view by looking up the step container and toolbar
 * children by ID, throwing a NullPointerException that names the missing resource. The root view
 * itself must be a LinearLayoutCompat, or the cast fails.
 */
package pelritix.howwork

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import com.elnetra.base.customviews.ToolbarLayout
import databinding.HowWorkBinding

class HowWorkBindingFactory : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        val requireView = (p as Fragment).requireView()
        val findViewById = ViewBindings.findChildViewById<LinearLayoutCompat>(requireView, ViewIds.layout_step_container)
                ?: throw NullPointerException("Missing required view with ID: " + requireView.getResources().getResourceName(ViewIds.layout_step_container))
        val findViewById2 = ViewBindings.findChildViewById<ToolbarLayout>(requireView, ViewIds.layoutToolbar)
                ?: throw NullPointerException("Missing required view with ID: " + requireView.getResources().getResourceName(ViewIds.layoutToolbar))
        return HowWorkBinding(requireView as LinearLayoutCompat, findViewById, findViewById2)
    }
}
