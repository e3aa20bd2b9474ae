/*
 * Supplies the three pages of the instructions pager, each an InstructionsFragment built around
 * one drawable. The shareLocation flag changes only the first page.
 */
package app.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.elnetra.featuremain.R
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerFragmentAdapter

class InstructionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val shareLocation: Boolean
) : PagerFragmentAdapter(
    fragmentManager,
    lifecycle
) {

    /**
     * For example, with shareLocation true, position 0 gives ic_share_location_1 with margins
     * removed, and position 1 gives ic_view_friend_2 in either mode.
     */
    override fun createFragment(i: Int): Fragment = if (shareLocation) {
        when (i) {
            1 -> InstructionsFragment.newInstance(R.drawable.ic_view_friend_2)
            2 -> InstructionsFragment.newInstance(R.drawable.ic_view_friend_3)
            else -> InstructionsFragment.newInstance(R.drawable.ic_share_location_1, true)
        }
    } else {
        when (i) {
            1 -> InstructionsFragment.newInstance(R.drawable.ic_view_friend_2)
            2 -> InstructionsFragment.newInstance(R.drawable.ic_view_friend_3)
            else -> InstructionsFragment.newInstance(R.drawable.ic_view_friend_1)
        }
    }

    /**
     * The count is fixed, so positions are always 0 to 2, and position 0 reaches the else
     * branches.
     */
    override fun getItemCount(): Int = 3
}
