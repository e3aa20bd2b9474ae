package app.guide

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentInstructionsPagerBinding
import app.res.ViewIds
import app.views.ViewFinder
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ToolbarLayout

class InstructionsPagerBindingProvider : (Fragment) -> FragmentInstructionsPagerBinding {
    override fun invoke(fragment: Fragment): FragmentInstructionsPagerBinding {
        // Views are looked up one at a time in a fixed order; the first one missing stops the
        // lookup.
        val view = fragment.requireView()
        // Holds the id of the view being looked up, for the error message
        var id = ViewIds.btn_next
        val btnNext = ViewFinder.findChildView(id, view) as MaterialButton?
        if (btnNext != null) {
            id = ViewIds.toolbar_layout
            val toolbarLayout = ViewFinder.findChildView(id, view) as ToolbarLayout?
            if (toolbarLayout != null) {
                id = ViewIds.tv_content
                val tvContent = ViewFinder.findChildView(id, view) as AppCompatTextView?
                if (tvContent != null) {
                    id = ViewIds.tv_step
                    val tvStep = ViewFinder.findChildView(id, view) as AppCompatTextView?
                    if (tvStep != null) {
                        id = ViewIds.view_pager
                        val viewPager = ViewFinder.findChildView(id, view) as ViewPager2?
                        if (viewPager != null) {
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
        // id still holds the view that failed, so the message names that view's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
