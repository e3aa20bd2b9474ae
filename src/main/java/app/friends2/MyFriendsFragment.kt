/*
 * Lists friends in a vertical RecyclerView fed by FriendAdapter, and wires the toolbar icons and
 * buttons either to a bottom native ad or to navigation toward adding a friend. observeViewModel
 * subscribes to the session's user state and to three AdmobManager flows, passing user states,
 * banner results and ad results to FriendActionHandler instances that differ only by their number.
 * setupViews builds the adapter, configures the list, hooks up clicks and back presses, then shows
 * and preloads ads by placement name. Back presses are routed to navigateBack, which only asks
 * AdmobManager to show the back placement's ad. The flow and showAd calls cast adsManager to
 * AdmobManager, so any other implementation would throw ClassCastException there.
 */
package app.friends2

import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.admob.AdmobManager
import addfriend.FriendsViewModel
import delegates.ViewBindingDelegate
import app.databinding.FragmentFriendsBinding
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.jobs.ZoneAction
import androidx.activity.addCallback
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import dagger.hilt.android.AndroidEntryPoint
import app.firebase.support.ActivityUtils
import app.firebase.support.preloadNativeAd
import javax.inject.Inject
import ui.AutoClearedValue as AdapterDelegate

@AndroidEntryPoint
class MyFriendsFragment : HiltFragmentBase(LayoutIds.fragment_my_friends, 18) {

    /**
     * Both view models are scoped to the hosting activity, so their state is shared with its other
     * fragments; friendsViewModel is the one exposed to the base class as viewModel.
     */
    val myFriendsViewModel by activityViewModels<AccountViewModel>()
    val friendsViewModel by activityViewModels<FriendsViewModel>()
    override val viewModel: BaseViewModel get() = friendsViewModel

    override val binding: FragmentFriendsBinding by ViewBindingDelegate(FriendBindingInflater())
    override val screen = ScreenType.ListFriends

    @Inject
    lateinit var firebaseViewModel : UserSessionManager
    /**
     * Assigned in setupViews; it must not be read before that.
     */
    var myFriendsAdapter: FriendAdapter by AdapterDelegate(this)

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted user state is logged, then handed to a new FriendActionHandler with number
        // 0, so a fresh handler is built for every emission.
        launchAndObserve(firebaseViewModel.userState) {
            Log.d(TAG, "firebaseViewModel observeViewModels state = $it")
            FriendActionHandler(this, 0)(it)
        }
        // Unlike the handlers built per emission above and below, banner results all go to one
        // handler with number 1, created once when collection starts.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = FriendActionHandler(this, 1))

        // Interstitial emissions are only logged; nothing reacts to them here.
        launchAndObserve((adsManager as AdmobManager).interstitialFlow) {
            Log.d(TAG, "AdmobManager interstitialFlow = $it")
        }
        launchAndObserve((adsManager as AdmobManager).adResultFlow) {
            Log.d(TAG, "AdmobManager adResultFlow = $it")
            FriendActionHandler(this, 2)(it)
        }
    }

    override fun isBackPressEnabled(): Boolean = false

    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_my_friends")
    }

    override fun setupViews() {
        // Stable ids rely on the adapter returning a consistent item id for each friend; clicks go
        // to a handler with number 5.
        myFriendsAdapter = FriendAdapter(sessionManager, FriendDiffCallback()).apply {
            setHasStableIds(true)
            clickHandler = FriendActionHandler(this@MyFriendsFragment, 5)
        }

        binding.apply {
            rcvFriends.setHasFixedSize(true)
            rcvFriends.adapter = myFriendsAdapter
            rcvFriends.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // With no item animator, list updates appear without change animations.
            rcvFriends.itemAnimator = null
        }

        binding.toolbarLayout.onIconLeftClicked = {
            showMyFriendsBottomSheet()
        }

        binding.toolbarLayout.onIconRightClicked = {
            openAddFriend()
        }

        binding.btnAddFriend.setOnClickListener { openAddFriend() }
        binding.btnAddFriendEmpty.setOnClickListener { openAddFriend() }
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }
        registerBottomSheets()
    }

    /** Opens adding a friend (the QR code and friend code tabs). */
    private fun openAddFriend() {
        navigate(ZoneAction)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // system bar and display cutout insets
        val values = insets.getInsets(647)

        binding.toolbarLayout.setContentPadding(0, values.top, 0, 0)
        // The root keeps its current top padding because the top inset is applied only to the
        // toolbar content; returning CONSUMED stops these insets from reaching child views.
        binding.root.setPaddingRelative(
            values.left,
            binding.root.paddingTop,
            values.right,
            values.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Besides the bottom native ad, this preloads three native placements and prepares two
     * interstitials, including the back placement that navigateBack later shows.
     */
    fun registerBottomSheets() {
        ActivityUtils.showNativeAd(adsManager, requireActivity(), "my_friends_bottom")
        adsManager.preloadNativeAd(requireActivity(), "friend_info_bottom")
        adsManager.preloadNativeAd(requireActivity(), "share_profile_inline")
        adsManager.preloadNativeAd(requireActivity(), "add_friend_bottom")
        ActivityUtils.showInterstitialAd(adsManager, requireActivity(), "back_from_my_friends")
        ActivityUtils.showInterstitialAd(adsManager, requireActivity(), "open_friend_info")
    }

    /**
     * Reached from the toolbar's left icon; it reuses the same placement that registerBottomSheets
     * already shows.
     */
    fun showMyFriendsBottomSheet() {
        ActivityUtils.showNativeAd(adsManager, requireActivity(), "my_friends_bottom")
    }

    companion object {
        private const val TAG = "MyFriendsFragment"

        fun newInstance(): MyFriendsFragment = MyFriendsFragment()
    }
}
