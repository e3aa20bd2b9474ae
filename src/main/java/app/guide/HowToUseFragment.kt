/*
 * Shows the how-to-use screen, a toolbar and two tappable rows, using a view model it shares with
 * its parent fragment. The toolbar's left icon navigates back. Each row gets press feedback and a
 * click action whose index, 0 or 1, tells the two rows apart. System insets become padding and are
 * then consumed.
 */
package app.guide

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.guide.ui.HiltFragmentBase
import app.lormeren.PelriTixViewModel
import app.ui.base.ScreenType
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentHowToUseBinding
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

class HowToUseFragment :
    HiltFragmentBase(R.layout.fragment_how_to_use, 1) {

    /**
     * The view model is scoped to the parent fragment, so this screen must be hosted inside one or
     * the lookup throws.
     */
    override val viewModel: PelriTixViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val screen: ScreenType = ScreenType.HOW_TO_USE
    override val binding: FragmentHowToUseBinding by ViewBindingDelegate { fragment ->
        FragmentHowToUseBinding.bind(fragment.requireView())
    }

    override fun setupViews() {
        binding.layoutToolbar.onIconLeftClicked = {
            navigateBack()
        }

        PressFeedback.attach(binding.layoutViewFriend).setClickListener(HowToUseClickAction(this, 0))

        PressFeedback.attach(binding.layoutShareLocation).setClickListener(HowToUseClickAction(this, 1))
    }

    override fun onApplyWindowInsets(rootView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined inset type mask
        val insetsSet = windowInsets.getInsets(655)

        // Only the toolbar takes the top inset, which keeps the root's own top padding unchanged
        // on the next line.
        binding.layoutToolbar.setContentPadding(0, insetsSet.top, 0, 0)

        val root = binding.root
        root.setPaddingRelative(insetsSet.left, root.paddingTop, insetsSet.right, insetsSet.bottom)

        // Consuming the insets stops child views from applying the same insets a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
