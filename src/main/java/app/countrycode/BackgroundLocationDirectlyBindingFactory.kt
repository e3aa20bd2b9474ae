/*
 * Builds the binding for the dialog that asks for background location directly, working from the
 * fragment's already inflated view. Five children are looked up under the root by ID. The first
 * absent one raises a NullPointerException carrying its resource name, and the root must be a
 * RelativeLayout. BackgroundLocationDirectlyDialog uses the close icon, accept button and
 * description returned here.
 */
package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationDirectlyBinding
import androidx.viewbinding.ViewBindings

class BackgroundLocationDirectlyBindingFactory : (Fragment) -> DialogPermissionBackgroundLocationDirectlyBinding {
    override fun invoke(viewFragment: Fragment): DialogPermissionBackgroundLocationDirectlyBinding {
        // requireView throws IllegalStateException before the view exists or after it is
        // destroyed, so the factory is usable only while the view is alive.
        val rootView: View = viewFragment.requireView()
        // iv1 must exist in the layout but is not handed to the binding.
        val iv1: AppCompatImageView? = ViewBindings.findChildViewById(rootView, ViewIds.iv1)
        if (iv1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.iv1)}")
        }
        val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(rootView, ViewIds.ivClose)
        if (ivClose == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivClose)}")
        }
        val tvAccept: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvAccept)
        if (tvAccept == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvAccept)}")
        }
        val tvDes: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_des)
        if (tvDes == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_des)}")
        }
        // The title is looked up only to enforce its presence, so the result is not stored.
        if (ViewBindings.findChildViewById<MaterialTextView>(rootView, ViewIds.tv_title) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_title)}")
        }
        // Arguments are the root, close icon, accept button and description, in that order.
        return DialogPermissionBackgroundLocationDirectlyBinding(rootView as RelativeLayout, ivClose, tvAccept, tvDes)
    }
}
