/*
 * Builds a FragmentUninstallBinding from a fragment's existing view by looking up each child by id
 * and passing the found views to the binding constructor. requireChild fails at once with the
 * missing view's resource name, so a layout that lacks any listed id throws instead of producing a
 * partial binding. Some views, such as the header layout and the uninstall image, are looked up
 * only to check that they exist and are not passed on.
 */
package app.uninstall.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.FragmentUninstallBinding
import res.R.id as IdRes
import androidx.viewbinding.ViewBindings

// Looks up a required child view, failing with the missing view's resource name.
private fun <T : View> View.requireChild(id: Int): T {
    // T is not reified, so this cast is unchecked here; a view of the wrong type is only caught
    // where a caller uses the result as T.
    @Suppress("UNCHECKED_CAST")
    val view = ViewBindings.findChildViewById(this, id) as T?
    if (view != null) {
        return view
    }
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}

class UninstallBindingFactory2 : Function1<Fragment, FragmentUninstallBinding> {
    override fun invoke(fragment: Fragment): FragmentUninstallBinding {
        // requireView throws if the fragment has no view yet, so this must run after the
        // fragment's view is created.
        val rootView = fragment.requireView()
        rootView.requireChild<AppCompatTextView>(IdRes.appCompatTextView)
        rootView.requireChild<AppCompatImageView>(IdRes.imUninstall)
        val ivBack = rootView.requireChild<AppCompatImageView>(IdRes.iv_back)
        val layoutBannerNative =
            rootView.requireChild<BannerNativeContainerLayout>(IdRes.layoutBannerNative)
        rootView.requireChild<LinearLayoutCompat>(IdRes.layout_header)
        val tvEdit = rootView.requireChild<AppCompatTextView>(IdRes.tv_edit)
        val tvExplore = rootView.requireChild<AppCompatTextView>(IdRes.tv_explore)
        val tvExploreTool = rootView.requireChild<AppCompatTextView>(IdRes.tv_explore_tools)
        val tvNotUninstall = rootView.requireChild<MaterialButton>(IdRes.tv_not_uninstall)
        val tvStillUninstall = rootView.requireChild<MaterialButton>(IdRes.tv_still_uninstall)
        // The root is cast without a check, so the layout's top-level view must be a
        // LinearLayoutCompat.
        return FragmentUninstallBinding(
            rootView as LinearLayoutCompat,
            ivBack,
            layoutBannerNative,
            tvEdit,
            tvExplore,
            tvExploreTool,
            tvNotUninstall,
            tvStillUninstall
        )
    }
}
