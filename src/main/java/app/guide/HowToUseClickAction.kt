package app.guide

import android.view.View
import app.lormeren.ServiceInstructionsPage

/**
 * The how-to-use screen's two cards: 0 opens the instructions for seeing a friend, 1 those for
 * sharing one's location; the guide host (through the view model the guide screens share) opens
 * the instructions pager.
 */
class HowToUseClickAction(private val fragment: HowToUseFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action other than 1, including 0, opens the friend-seeing instructions.
        fragment.viewModel.sendEvent(ServiceInstructionsPage(action == 1))
    }
}
