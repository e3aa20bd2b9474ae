/*
 * Routes the fragment's callbacks through one Function1 class, with the constructor kind picking
 * the branch. List results switch between the empty layout and the list and feed the adapter.
 * Banner and action resources are bound to the fragment's views and ad placements. Item clicks
 * store the chosen user and then show an ad. Kind 2 creates two more handlers, of kinds 3 and 4,
 * and passes them as the callbacks for the back and friend-info placements. Each branch casts its
 * input without a check, so a handler given the wrong type throws ClassCastException.
 */
package app.friends2

import ads.BannerResource
import extensions.visibleIf
import ads.ActionResource
import app.ads.admob.AdmobManager
import app.jobs.OpenAddFriendInfo
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.data.User

/**
 * Handles the callbacks of [MyFriendsFragment], selected by kind:
 * kind 0 = friends list result
 * kind 1 = bottom banner ad
 * kind 2 = ads for leaving the screen and for opening friend info
 * kind 3 = after the leaving ad
 * kind 4 = after the friend info ad
 * other  = friend item click
 */
class FriendActionHandler(
    private val owner: MyFriendsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Only a LayoutInfoUpdate is handled, so any other UiResource leaves the current
                // views and list as they are.
                val ui = input as UiResource<*>
                MyFriendsFragment.Companion
                if (ui is LayoutInfoUpdate<*>) {
                    // The data must be a Collection. An empty one shows the empty layout and hides
                    // the list, and the empty list is still submitted so old rows are cleared.
                    val itemsList = (ui.data as Collection<*>).toList()
                    val binding = owner.binding
                    binding.layoutEmpty.visibleIf(itemsList.isEmpty())
                    val binding2 = owner.binding
                    binding2.rcvFriends.visibleIf(!itemsList.isEmpty())
                    val adapter = owner.myFriendsAdapter
                    adapter.submitList(itemsList)
                }
            }
            1 -> {
                val adResource = input as BannerResource
                MyFriendsFragment.Companion
                val layout = owner.binding.layoutBannerNative
                owner.bindBanner(layout, adResource, "my_friends_bottom")
            }
            2 -> {
                val actionRes = input as ActionResource
                MyFriendsFragment.Companion
                owner.bindActionResource(actionRes, "back_from_my_friends", FriendActionHandler(owner, 3))
                owner.bindActionResource(actionRes, "open_friend_info", FriendActionHandler(owner, 4))
            }
            3 -> {
                // The Int passed back is only checked by the cast and is not used.
                input as Int
                MyFriendsFragment.Companion
                val vm = owner.myFriendsViewModel
                vm.onBackPress(owner) {}
            }
            4 -> {
                input as Int
                MyFriendsFragment.Companion
                val vm = owner.myFriendsViewModel
                vm.navigate(OpenAddFriendInfo(false, CountryInfo.Companion.newCountryInfo()))
            }
            else -> {
                // The clicked user is stored on friendsViewModel before the ad for the
                // open_friend_info placement is shown, the same placement that kind 4 is bound to.
                val friend = input as User
                MyFriendsFragment.Companion
                owner.friendsViewModel.user = friend
                // The ads manager is cast to AdmobManager, so any other implementation throws
                // ClassCastException.
                val adsManager = owner.adsManager()
                val activity = owner.requireActivity()
                (adsManager as AdmobManager).showAd(activity, "open_friend_info")
            }
        }
    }
}
