/*
 * Builds the fragment's view binding from a view that already exists, rather than inflating a new
 * one. It looks up each of the seven children by id and casts each one to its widget type. Any
 * missing id throws NullPointerException naming the resource. The root view must be a
 * LinearLayoutCompat. The instance is a plain function from Fragment to binding, so a caller can
 * pass it wherever such a factory is expected.
 */
package app.nortera

import app.res.ViewIds
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.databinding.FragmentNorteRaBinding as NorteRaBinding
import androidx.viewbinding.ViewBindings

class NorteRaBindingFactory : (Fragment) -> NorteRaBinding {

    override fun invoke(fragment: Fragment): NorteRaBinding {
        // requireView throws if the fragment has no view yet, so this can only run after the
        // fragment's view has been created and before it is destroyed.
        val rootView = fragment.requireView()
        // Each lookup casts to a nullable widget type and throws when the view is absent. A view
        // found with the wrong type throws ClassCastException at the cast instead.
        val btnAll = ViewBindings.findChildViewById(rootView, ViewIds.btn_all) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.btn_all
            )}")
        val btnEntered = ViewBindings.findChildViewById(rootView, ViewIds.btn_entered) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.btn_entered
            )}")
        val btnLeft = ViewBindings.findChildViewById(rootView, ViewIds.btn_left) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.btn_left
            )}")
        val layoutAction = ViewBindings.findChildViewById(rootView, ViewIds.layout_action) as LinearLayoutCompat?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.layout_action
            )}")
        val layoutBannerNative = ViewBindings.findChildViewById(rootView, ViewIds.layout_banner_native) as BannerNativeContainerLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.layout_banner_native
            )}")
        val layoutToolbar = ViewBindings.findChildViewById(rootView, ViewIds.layout_toolbar) as ToolbarLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.layout_toolbar
            )}")
        val rcvNotify = ViewBindings.findChildViewById(rootView, ViewIds.rcv_notify) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                ViewIds.rcv_notify
            )}")
        // The constructor arguments are in the order the binding class declares them. Swapping two
        // views of the same type, such as the three MaterialTextView buttons, would still compile
        // but would bind the wrong widgets.
        val findViewById= NorteRaBinding(
            rootView as LinearLayoutCompat,
            btnAll,
            btnEntered,
            btnLeft,
            layoutAction,
            layoutBannerNative,
            layoutToolbar,
            rcvNotify
        )
        return findViewById
    }
}
