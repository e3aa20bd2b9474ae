package app.jobs

import androidx.fragment.app.FragmentManager
import app.ui.base.AppScreen
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.BaseFeatureActivity

/**
 * Keeps BaseApp.currentScreen on the hub screen the user sees: after each back-stack change it
 * takes the screen type of the fragment now in the activity's container.
 */
class BackStackChangeListener(private val activity: BaseFeatureActivity<*, *, *>) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val screen = activity.supportFragmentManager.findFragmentById(activity.containerId) as? AppScreen ?: return
        BaseApp.currentScreen = screen.screenRoute
    }
}
