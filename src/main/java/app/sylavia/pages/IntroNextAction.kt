package app.sylavia.pages

import androidx.fragment.app.Fragment
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import com.elnetra.featurefirst.sylavia.IntroV3Activity

/**
 * The buttons of intro v3's pages (app.guide.DependencyProvider's kinds 17 to 19, which stays out
 * of the build): 17 and 18, Next on pages 1 and 2, move the pager on by one page; 19, the start
 * button on page 3, logs the start once and shows the pass_intro ad, whose request's end finishes
 * the intro (app.location.tasks.ActionCallback). The start is logged once per action (the
 * provider kept that flag on the page), and not after an intro was destroyed.
 */
class IntroNextAction(private val page: Fragment, private val kind: Int) : () -> Unit {
    /**
     * Per instance, so a new action object for the same page logs the start again.
     */
    private var startLogged = false

    override fun invoke() {
        val activity = page.requireActivity() as IntroV3Activity
        val pager = activity.binding.viewPager
        if (kind != 19) {
            // ViewPager2 clamps the index, so Next on the last page stays there.
            pager.setCurrentItem(pager.currentItem + 1, true)
            return
        }
        // No start event is logged once IntroV3Activity.destroyed is set.
        if (!IntroV3Activity.destroyed && !startLogged) {
            startLogged = true
            ActivityUtils.logEvent(activity, "first_open_3_intro_get_start")
            ActivityUtils.logEvent(activity, "first_open_3_intro_get_start_manual")
        }
        (activity.admob as AdmobManager).showAd(activity, "pass_intro")
    }
}
