/*
 * Turns the already inflated view of the background-location permission dialog into its binding
 * object. Each required child is looked up under the fragment's root view by ID. The first one
 * that is absent stops the build with a NullPointerException naming its resource, so the binding
 * is made only when all nine are present. BackgroundLocationDialog hands an instance to its
 * ViewBindingDelegate and uses the close icon, settings button and description from the result.
 */
package app.countrycode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationBinding
import androidx.viewbinding.ViewBindings

/**
 * A function object from a fragment to its binding, so an instance can be passed wherever a
 * (Fragment) -> binding lambda is expected.
 */
class BackgroundLocationBindingFactory : (Fragment) -> DialogPermissionBackgroundLocationBinding {
    override fun invoke(viewFragment: Fragment): DialogPermissionBackgroundLocationBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must
        // only run between the view's creation and its destruction.
        val rootView: View = viewFragment.requireView()
        // ViewBindings.findChildViewById searches only the descendants of rootView and gives null
        // when rootView is not a ViewGroup.
        val iv1: AppCompatImageView? = ViewBindings.findChildViewById(rootView, ViewIds.iv1)
        if (iv1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.iv1)}")
        }
        val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(rootView, ViewIds.ivClose)
        if (ivClose == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivClose)}")
        }
        val tvDes: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_des)
        if (tvDes == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_des)}")
        }
        // The declared type must match the view in the layout, or the assignment throws
        // ClassCastException instead of the null check firing.
        val tvGoToSettings: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.tvGoToSettings)
        if (tvGoToSettings == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvGoToSettings)}")
        }
        // The four step texts, like iv1 and the title, are only checked for presence; none of them
        // is passed on to the binding.
        val tvStep1: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvStep1)
        if (tvStep1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvStep1)}")
        }
        val tvStep2: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvStep2)
        if (tvStep2 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvStep2)}")
        }
        val tvStep3: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvStep3)
        if (tvStep3 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvStep3)}")
        }
        val tvStep4: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tvStep4)
        if (tvStep4 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvStep4)}")
        }
        val tvTitle: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_title)
        if (tvTitle == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_title)}")
        }
        // Checks run in order, so a layout missing several views reports only the first one. The
        // root must be a RelativeLayout or the cast throws ClassCastException. The constructor
        // takes the root, close icon, settings button and description in that order.
        return DialogPermissionBackgroundLocationBinding(rootView as RelativeLayout, ivClose, tvGoToSettings, tvDes)
    }
}
