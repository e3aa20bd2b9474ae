/*
 * Keeps the guide's caption, button label and step counter in line with the page the ViewPager2
 * shows. The first two positions pick their caption by the fragment's isPageShareLocation flag and
 * label the button as next. Any later position shows the closing caption and the got-it label.
 */
package app.guide

import androidx.viewpager2.widget.ViewPager2
import app.res.R.string as StringIds

class InstructionsPageListener(
    private val fragment: InstructionsPagerFragment,
    private val adapter: InstructionsPagerAdapter,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                fragment.binding.tvContent.text = fragment.getString(
                    if (fragment.isPageShareLocation) StringIds.service_guide_ask_your_friends
                    else StringIds.service_guide_send_your_code
                )
                fragment.binding.btnNext.text = fragment.getString(StringIds.all_next)
            }
            1 -> {
                fragment.binding.tvContent.text = fragment.getString(
                    if (fragment.isPageShareLocation) StringIds.service_guide_enter_your_friends
                    else StringIds.service_guide_friend_enters
                )
                fragment.binding.btnNext.text = fragment.getString(StringIds.all_next)
            }
            else -> {
                fragment.binding.tvContent.text = fragment.getString(StringIds.service_guide_add_each)
                fragment.binding.btnNext.text = fragment.getString(StringIds.all_got_it)
            }
        }
        // Shows the step one-based over the adapter's count; for example position 2 of 3 items
        // formats as 3 and 3.
        fragment.binding.tvStep.text = String.format(
            fragment.getString(StringIds.service_guide_format_pages),
            position + 1,
            adapter.itemCount
        )
    }
}
