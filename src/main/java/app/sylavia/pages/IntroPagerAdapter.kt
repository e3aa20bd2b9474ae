/*
 * Builds each ViewPager2 page from its entry in pageTypes: ad entries whose index appears in
 * adPagePositions become native ad fragments, and all others become one of the three intro pages.
 */
package app.sylavia.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val adPagePositions: List<Int>,
    val pageTypes: ArrayList<Int>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val viewType = pageTypes[position]
        // Ad pages are stored as 100 plus their introduction position
        val pageIndex = viewType - 100
        // Example: pageTypes [1, 101, 2] with adPagePositions [1] gives Page1, an ad fragment at
        // position 1 for intro index 1, then Page2.
        return if (adPagePositions.contains(pageIndex)) {
            val fragment = IntroV3NativeFullAdFragment()
            fragment.pagePositionState = position
            fragment.introductionPositionState = pageIndex
            fragment
        } else {
            when (viewType - 1) {
                0 -> IntroPage1Fragment()
                1 -> IntroPage2Fragment()
                else -> IntroPage3Fragment()
            }
        }
    }

    override fun getItemCount(): Int = pageTypes.size
}
