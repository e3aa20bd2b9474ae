/*
 * Hosts the add-friend pager: a two-tab ViewPager2 that opens on the page chosen by the target
 * screen given to newInstance, plus a bottom banner ad. Lookup results arrive as a nullable User
 * on the session manager's event channel. A hit is stored in FriendsViewModel before the friend
 * info screen is requested, and a miss shows a toast. Either way, the processing flag and the
 * loading view are cleared. FriendsViewModel comes from activityViewModels, so its fields are
 * shared with other fragments of the same activity.
 */
package addfriend

import app.jobs.AccountViewModel
import app.jobs.OpenAddFriendInfo
import app.ads.admob.AdmobManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.guide.ui.HiltFragmentBase
import delegates.ViewBindingDelegate
import extensions.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.data.User
import databinding.FragmentAddFriendBinding
import app.firebase.support.ActivityUtils
import featuremain.R
import app.resources2.UserSessionManager
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import utils.showToast
import app.screen.BaseViewModel
import javax.inject.Inject

class AddFriendFragment : HiltFragmentBase(R.layout.fragment_add_friend, 13) {
	@Inject
	lateinit var firebaseViewModel: UserSessionManager
	
	/**
	 * Written in this class only by newInstance, and read in setupViews to pick the first page.
	 */
	private var targetScreen: ScreenType by FragmentArgumentDelegate()
	private val friendViewModel by activityViewModels<FriendsViewModel>()
	private val sharedViewModel by activityViewModels<AccountViewModel>()
	override val viewModel: BaseViewModel
		get() = sharedViewModel
	override val screen: ScreenType = ScreenType.AddFriendPager
	
	override fun observeFlows() {
		super.observeFlows()
		launchAndObserve(
			firebaseViewModel.eventChannel,
			Lifecycle.State.CREATED
		) { user: User? ->
			if (user == null) {
				requireContext().showToast(R.string.add_friend_not_find_friend)
				friendViewModel.userFound = false
			} else {
				// Set before sendAction because user is lateinit, so the info screen can read it
				// from the shared view model without it being uninitialised.
				friendViewModel.user = user
				sendAction(OpenAddFriendInfo(true, CountryInfo.newCountryInfo()))
			}
			// Cleared on both branches, so the camera's scan, which waits on this flag, resumes
			// after a hit or a miss.
			friendViewModel.isProcessing = false
			ActivityUtils.removeLoadingView(requireActivity())
		}
		
		launchAndObserve((adsManager as AdmobManager).bannerResultFlow) { uiResource ->
			bindBanner(
				binding.layoutBannerNative,
				uiResource,
				"add_friend_bottom"
			)
		}
	}
	
	override fun setupViews() {
		binding.toolbarLayout.binding.ivLeft.setOnClick {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
		
		val adapter = FriendPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
		binding.viewPager2.adapter = adapter
		// A limit of 2 keeps the neighbouring pages alive, so switching tabs doesn't rebuild them.
		binding.viewPager2.offscreenPageLimit = 2
		// Open the page that matches the requested target screen
		binding.viewPager2.setCurrentItem(
			when (targetScreen) {
				// EnterCode opens page 1, and QRCode or any other screen opens page 0; false jumps
				// there without a scroll animation.
				ScreenType.QRCode -> 0
				ScreenType.EnterCode -> 1
				else -> 0
			}, false
		)
		TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
			when (position) {
				0 -> tab.text = getString(R.string.qr_code_tab)
				1 -> tab.text = getString(R.string.friend_list_tab)
			}
		}.attach()
		loadBannerAds()
	}
	
	/**
	 * The toolbar takes the top inset as content padding, while the root takes left, right and
	 * bottom but keeps its own top, so the top inset isn't applied twice; returning CONSUMED stops
	 * the insets from reaching child views.
	 */
	override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val systemInsets = insets.getInsets(
			WindowInsetsCompat.Type.systemBars()
					or WindowInsetsCompat.Type.displayCutout()
		)
		binding.toolbarLayout.setContentPadding(0, systemInsets.top, 0, 0)
		
		with(binding.root) {
			setPaddingRelative(systemInsets.left, paddingTop, systemInsets.right, systemInsets.bottom)
		}
		return WindowInsetsCompat.CONSUMED
	}
	
	fun loadBannerAds() {
		ActivityUtils.showNativeAd(
			adsManager, requireActivity(), "add_friend_bottom"
		)
	}
	
	fun hideBannerAds() {
		ActivityUtils.hideBannerAd(adsManager, requireActivity(), "add_friend_bottom", false)
	}
	
	override val binding: FragmentAddFriendBinding by ViewBindingDelegate { fragment: Fragment ->
		FragmentAddFriendBinding.bind(fragment.requireView())
	}
	
	companion object {
		/**
		 * Sets targetScreen through its argument delegate right after construction, before the
		 * fragment is added.
		 */
		fun newInstance(targetScreen: ScreenType): AddFriendFragment =
			AddFriendFragment().also { it.targetScreen = targetScreen }
	}
}
