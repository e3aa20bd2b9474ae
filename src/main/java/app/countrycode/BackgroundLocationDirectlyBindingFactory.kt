package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationDirectlyBinding
import ui.view.ViewFinder

/**
 * Builds the binding for the direct background permission dialog; requireView throws before the
 * view exists.
 */
class BackgroundLocationDirectlyBindingFactory : (Fragment) -> DialogPermissionBackgroundLocationDirectlyBinding {
    override fun invoke(viewFragment: Fragment): DialogPermissionBackgroundLocationDirectlyBinding {
        val rootView: View = viewFragment.requireView()
        // iv1 and the title must be present in the layout but are not kept in the binding.
        val iv1: AppCompatImageView? = ViewFinder.findChild(ViewIds.iv1, rootView)
        if (iv1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.iv1)}")
        }
        val ivClose: AppCompatImageView? = ViewFinder.findChild(ViewIds.ivClose, rootView)
        if (ivClose == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivClose)}")
        }
        val tvAccept: MaterialButton? = ViewFinder.findChild(ViewIds.tvAccept, rootView)
        if (tvAccept == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvAccept)}")
        }
        val tvDes: MaterialTextView? = ViewFinder.findChild(ViewIds.tv_des, rootView)
        if (tvDes == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_des)}")
        }
        if (ViewFinder.findChild<MaterialTextView>(ViewIds.tv_title, rootView) == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_title)}")
        }
        // The root is cast without a check; a non-RelativeLayout root throws ClassCastException.
        return DialogPermissionBackgroundLocationDirectlyBinding(rootView as RelativeLayout, ivClose, tvAccept, tvDes)
    }
}
