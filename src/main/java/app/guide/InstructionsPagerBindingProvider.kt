/*
 * Builds the guide screen's view binding from a fragment's inflated view by looking up five
 * required children by id and wrapping them with the root. The lookups run in a fixed order and
 * stop at the first miss, so the error names the first view that is absent.
 */
package app.guide

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentInstructionsPagerBinding
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ToolbarLayout

class InstructionsPagerBindingProvider : (Fragment) -> FragmentInstructionsPagerBinding {
    override fun invoke(fragment: Fragment): FragmentInstructionsPagerBinding {
        // requireView throws if the fragment has no view yet, so this can run only after the view
        // is created.
        val view = fragment.requireView()
        // Holds the id of the view being looked up, for the error message
        var id = ViewIds.btn_next
        val btnNext = ViewBindings.findChildViewById(view, id) as MaterialButton?
        if (btnNext != null) {
            id = ViewIds.toolbar_layout
            val toolbarLayout = ViewBindings.findChildViewById(view, id) as ToolbarLayout?
            if (toolbarLayout != null) {
                id = ViewIds.tv_content
                val tvContent = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                if (tvContent != null) {
                    id = ViewIds.tv_step
                    val tvStep = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                    if (tvStep != null) {
                        id = ViewIds.view_pager
                        val viewPager = ViewBindings.findChildViewById(view, id) as ViewPager2?
                        if (viewPager != null) {
                            // The root itself must be a LinearLayoutCompat, or this cast throws.
                            return FragmentInstructionsPagerBinding(
                                view as LinearLayoutCompat,
                                btnNext,
                                toolbarLayout,
                                tvContent,
                                tvStep,
                                viewPager
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id; for
        // example it is the tv_content id when the button and toolbar were found but the content
        // text was not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
