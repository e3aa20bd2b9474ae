/*
 * Builds the network-required bottom sheet binding from a fragment's view by looking up the
 * cancel, content and reconnect text views in that order.
 */
package ui.dialog

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.res.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import databinding.BottomSheetRequireTurnOnNetworkBinding

class DialogBindingFactory : Function1<Fragment, BottomSheetRequireTurnOnNetworkBinding> {
    override fun invoke(fragment: Fragment): BottomSheetRequireTurnOnNetworkBinding {
        val view = fragment.requireView()
        // id always holds the most recently looked-up ID, so the exception names the first view
        // that is missing.
        var id = R.id.tv_cancel
        val cancelView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (cancelView != null) {
            id = R.id.tv_content
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                id = R.id.tv_reconnect
                val reconnectView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (reconnectView != null) {
                    // The content view must exist but is not passed to the binding, and casting
                    // the root to LinearLayout throws if the root is another type.
                    return BottomSheetRequireTurnOnNetworkBinding(view as LinearLayout, cancelView, reconnectView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
