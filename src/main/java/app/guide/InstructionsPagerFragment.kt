/*
 * Hosts the three-part service guide. setupViews fills the pager from an adapter built with the
 * isPageShareLocation argument and attaches the page listener that rewrites the caption. It then
 * wires the toolbar icon to going back and the next button to advancing or leaving.
 */
package app.guide

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import delegates.ViewBindingDelegate
import app.databinding.FragmentInstructionsPagerBinding
import app.guide.ui.HiltFragmentBase
import app.res.LayoutIds
import app.screen.BaseViewModel
import app.lormeren.PelriTixViewModel
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import ui.press.PressFeedback

class InstructionsPagerFragment :
    HiltFragmentBase(LayoutIds.fragment_instructions_pager, 3) {

    var isPageShareLocation: Boolean by FragmentArgumentDelegate()
    override val binding: FragmentInstructionsPagerBinding by ViewBindingDelegate(InstructionsPagerBindingProvider())
    override val viewModel: BaseViewModel by viewModels<PelriTixViewModel>()
    override val screen = ScreenType.INSTRUCTIONS_PAGER

    override fun setupViews() {
        val adapter = InstructionsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, isPageShareLocation)
        binding.viewPager.adapter = adapter
        // Keeping every page alive lets paging back reuse pages already created instead of
        // rebuilding them.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.registerOnPageChangeCallback(InstructionsPageListener(this, adapter))
        binding.toolbarLayout.onIconLeftClicked = { navigateBack() }
        PressFeedback.attach(binding.btnNext).setClickListener(ActionClickListener(this, 0))
    }

    /**
     * Returns CONSUMED so no inset is passed on to child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    companion object {
        /**
         * The flag is stored through the argument delegate and is false when the caller passes
         * nothing.
         */
        fun getInstance(isPageShareLocation: Boolean = false) = InstructionsPagerFragment().apply {
            this.isPageShareLocation = isPageShareLocation
        }
    }
}
