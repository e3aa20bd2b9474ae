/*
 * Turns each entry of pageCodes into a page fragment. A code whose value minus 100 appears in
 * adPagePositions becomes a full native ad page. Code 1 maps to the first intro page, code 2 to
 * the second, and any other code to the third.
 */
package intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroV2PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adPagePositions: List<Int>,
    val pageCodes: ArrayList<Int>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = pageCodes.size

    override fun createFragment(position: Int): Fragment {
        val pageCode = pageCodes[position]
        // Native ad pages are encoded as 100 + their introduction position.
        val introductionPosition = pageCode - 100
        if (adPagePositions.contains(introductionPosition)) {
            return IntroV2NativeFullAdFragment.newInstance(position, introductionPosition)
        }
        return when (pageCode) {
            1 -> IntroPage1Fragment()
            2 -> IntroPage2Fragment()
            else -> IntroPage3Fragment()
        }
    }
}
