package app.jobs

import android.view.View

/**
 * The main screen's header buttons, by [kind]: 0 the avatar opens settings and the profile, 1 the
 * add-friend button opens sharing one's own code and scanning a friend's, 2 the guide button opens
 * the keep-the-app-running guides.
 */
class MainHeaderClickAction(private val fragment: MainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navigate(OpenSettingsEvent)
            1 -> fragment.navigate(OpenFriendsEvent)
            else -> fragment.navigate(OpenPelriTixEvent(isOpenFromSetting = false, isOpenWorkStable = false))
        }
    }
}
