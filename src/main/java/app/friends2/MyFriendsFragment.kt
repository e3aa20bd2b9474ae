package app.friends2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.admob.AdmobManager
import app.adapters.AdapterDelegate
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.databinding.FragmentMyFriendsBinding
import app.friends.FriendsViewModel
import app.guide.ActionClickListener
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.utils.observeAdFlow
import app.utils.observeFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.press.PressScaleController
import ui.press.setClickListeners

@AndroidEntryPoint
class MyFriendsFragment : HiltFragmentBase<FragmentMyFriendsBinding>(LayoutIds.fragment_my_friends) {

    val myFriendsViewModel by activityViewModels<AccountViewModel>()
    val friendsViewModel by activityViewModels<FriendsViewModel>()
    override val viewModel: BaseViewModel get() = friendsViewModel

    override val binding: FragmentMyFriendsBinding by ViewBindingDelegate { fragment: Fragment -> FragmentMyFriendsBinding.bind(fragment.requireView()) }
    override val listType = ScreenType.ListFriends

    @Inject
    lateinit var firebaseViewModel : UserSessionManager
    private var myFriendsAdapter: MyFriendsAdapter by AdapterDelegate(this)

    override fun observeViewModels() {
        super.observeViewModels()
        observeFlow(firebaseViewModel.userState) {
            log("firebaseViewModel observeViewModels state = $it")
        }

        // The cast assumes the injected ad manager is an AdmobManager and throws
        // ClassCastException for any other type.
        observeAdFlow((adsManager as AdmobManager).interstitialFlow) {
            log("AdmobManager interstitialFlow = $it")
        }
        observeAdFlow((adsManager as AdmobManager).rewardedInterstitialFlow) {
            log("AdmobManager rewardedInterstitialFlow = $it")
        }
    }

    /**
     * Going back is handed entirely to the ad manager under the "back_from_my_friends" key; this
     * override does not navigate by itself.
     */
    override fun goBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_my_friends")
    }

    override fun setupViews() {
        myFriendsAdapter = MyFriendsAdapter(threadExecutors, ConfirmDeleteFriendClickListener()).apply {
            // Stable ids require the adapter to return a unique and consistent getItemId for each
            // friend.
            setHasStableIds(true)
            clickHandler = ActionClickListener { event, position ->
                when (event) {
                    is FriendActionEvent.OnFriendClickEvent -> {
                        friendsViewModel.onFriendClickEvent()
                        navigateTo(
                            MyFriendsFragmentDirections.actionBaseMyFriendsFragmentToNavigationFriends()
                        )
                    }
                }
            }
        }

        binding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = myFriendsAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // With a null animator, item changes appear at once and no change animation runs.
            recyclerView.itemAnimator = null
        }

        binding.header.setOnIconLeftClicked {
            showMyFriendsBottomSheet()
        }

        binding.header.setOnIconRightClicked {
            adsManager.showBottomSheet(requireActivity(), "add_friend_bottom")
        }

        PressScaleController.createPressScales(binding.wall, binding.info).setClickListeners {
            adsManager.showBottomSheet(requireActivity(), "add_friend_bottom")
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // system bar and display cutout insets
        val values = insets.getInsets(647)

        // Only the top inset goes to the header content, so its background still draws under the
        // status bar while its icons sit below it.
        binding.header.setContentPadding(0, values.top, 0, 0)
        // The current top padding is kept because the header already takes the top inset; adding
        // it here too would push the content down twice.
        binding.root.setPaddingRelative(
            values.left,
            binding.root.paddingTop,
            values.right,
            values.bottom
        )
        // Returning CONSUMED stops child views from applying the same insets again.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Only "my_friends_bottom" is loaded now, since the left header icon opens it; the other
     * sheets are only preloaded.
     */
    override fun registerBottomSheets() {
        adsManager.loadNativeAd(requireActivity(), "my_friends_bottom")
        adsManager.preloadNativeAd(requireActivity(), "friend_info_bottom")
        adsManager.preloadNativeAd(requireActivity(), "share_profile_inline")
        adsManager.preloadNativeAd(requireActivity(), "add_friend_bottom")
        adsManager.trackEvent(requireActivity(), "back_from_my_friends")
        adsManager.trackEvent(requireActivity(), "open_friend_info")
    }

    override fun showMyFriendsBottomSheet() {
        adsManager.showBottomSheet(requireActivity(), "my_friends_bottom")
    }

    companion object
}
