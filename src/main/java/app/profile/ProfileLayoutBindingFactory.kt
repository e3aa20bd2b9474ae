/*
 * Builds a ProfileLayoutBinding from the fragment's view, binding the included profile layout
 * through ProfileInfoBinding and requiring the toolbar.
 */
package app.profile

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import binding.ProfileInfoBinding
import binding.ProfileLayoutBinding
import com.elnetra.base.customviews.ToolbarLayout

class ProfileLayoutBindingFactory : (Fragment) -> ProfileLayoutBinding {

    override fun invoke(fragment: Fragment): ProfileLayoutBinding {
        val root = fragment.requireView()
        // missingId is advanced before each lookup, so the single throw at the end names whichever
        // view was not found.
        var missingId = ViewIds.layout_profile
        val layoutProfile = ViewBindings.findChildViewById<View>(root, ViewIds.layout_profile)
        if (layoutProfile != null) {
            val profileInfo = ProfileInfoBinding.bind(layoutProfile)
            missingId = ViewIds.toolbar_layout
            val toolbarLayout = ViewBindings.findChildViewById<ToolbarLayout>(root, ViewIds.toolbar_layout)
            if (toolbarLayout != null) {
                // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
                return ProfileLayoutBinding(
                    root as LinearLayoutCompat,
                    profileInfo,
                    toolbarLayout,
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
