/*
 * Lets the user pick a nearby-place category from a three-column grid and then search. setupViews
 * wires the toolbar, the search button and the adapter, then calls loadCategories, which submits
 * ten fixed categories and leaves the search button disabled. Clicking a grid cell stores
 * selectedCategory and enables the button. Ads follow the screen lifecycle: the native and
 * interstitial ads load in onViewReady, the native ad hides in onScreenHidden, the interstitial
 * shows on back, and the banner is rendered from the AdmobManager flow.
 */
package app.nearby

import app.ads.admob.AdmobManager
import app.ui.base.launchAndObserve
import app.firebase.support.ActivityUtils
import app.guide.ActionClickListener
import app.resources2.UserSessionManager
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import adapters.AdapterDelegate
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.ui.base.ScreenType
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentNearbyLocationsBinding

class NearbyLocationsFragment :
    HiltFragmentBase(
        R.layout.fragment_nearby_locations,
        17
    ) {
    /**
     * Stays null until the first grid click, and is then overwritten by each later click.
     */
    var selectedCategory: FriendInfo? = null

    /** Set by HiltFragmentBase (variant 17); the search reads its location tracker's last fix. */
    lateinit var userSessionManager: UserSessionManager

    /**
     * FragmentBindingFactory calls requireView, so this binding is only usable while the
     * fragment's view exists.
     */
    override val binding: FragmentNearbyLocationsBinding by ViewBindingDelegate<Fragment, FragmentNearbyLocationsBinding>(FragmentBindingFactory())
    override val viewModel by activityViewModels<AccountViewModel>()

    /**
     * Assigned in setupViews, and it must be set before loadCategories calls submitList on it.
     */
    private var adapterLocationNearby: LocationNearbyAdapter by AdapterDelegate(this)
    override val screen = ScreenType.NearByLocation
    override fun onViewReady() {
        ActivityUtils.loadNativeAd(adsManager(), requireActivity(), "nearby_locations_inline")
        ActivityUtils.loadInterstitialAd(adsManager(), requireActivity(), "back_from_nearby_locations")
    }

    override fun navigateBack() {
        super.navigateBack()
        // Uses the same placement key that onViewReady loads, after the base class has handled
        // navigation.
        adsManager().showAd(requireActivity(), "back_from_nearby_locations")
    }

    override fun onScreenHidden() {
        ActivityUtils.hideNativeAd(adsManager(), requireActivity(), "nearby_locations_inline")
    }

    override fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insetStatusBar = windowInsets.getInsets(655)
        // The status-bar top inset goes to the toolbar content. The root keeps its own top padding
        // and takes the left, right and bottom insets, so the top inset is not applied twice.
        // Returning CONSUMED stops the insets from reaching child views.
        binding.toolbarLayout.setContentPadding(
            0,
            insetStatusBar.top,
            0,
            0
        )
        binding.root.run {
            setPaddingRelative(
                insetStatusBar.left,
                paddingTop,
                insetStatusBar.right,
                insetStatusBar.bottom
            )
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun observeFlows() {
        super.observeFlows()
        // This cast throws if adsManager is not an AdmobManager.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow) { uiResource ->
            renderBannerState(binding.layoutBannerNativeInline, uiResource, "nearby_locations_inline")
        }
    }

    override fun setupViews() {
        binding.toolbarLayout.onIconLeftClicked = {
            navigateBack()
        }
        binding.btnSearch.run {
            setOnClickListener(ActionClickListener(this@NearbyLocationsFragment, 11))
        }
        adapterLocationNearby = LocationNearbyAdapter(threadExecutors, LocationNearbyDiffCallback()).apply {
            // Stable ids come from FriendInfo.id, which is 0 to 9 and unique in loadCategories.
            setHasStableIds(true)
            onItemClick = { category ->
                selectedCategory = category
            }
            // The adapter only ever passes true here, so once a cell is clicked the button stays
            // enabled until loadCategories runs again.
            onItemSelected = { isSelected ->
                setButtonEnabled(isSelected)
            }
        }
        binding.rvLocations.run {
            setHasFixedSize(true)
            adapter = this@NearbyLocationsFragment.adapterLocationNearby
            layoutManager =
                GridLayoutManager(requireContext(), 3).also {
                    it.spanSizeLookup = LocationNearbySpanSizeLookup()
                }
            itemAnimator = DefaultItemAnimator()
        }
        // Must run after the adapter is assigned above, because it submits the list to it.
        loadCategories()
    }

    fun loadCategories() {
        // The search button starts disabled and dimmed until a grid cell is clicked.
        setButtonEnabled(false)
        binding.btnSearch.run {
            isEnabled = false
            alpha = 0.5f
        }
        // The ids run from 0 to 9 in list order, so each id equals its position. Because of this,
        // ids 0 and 4 land at positions 0 and 4 and get the row layout from getItemViewType.
        val entityListLocation =
            listOf(
                FriendInfo(
                    id = 0,
                    title = getString(R.string.nearby_title_category_food_drink),
                    iconRes = R.drawable.ic_nearby_bars

                ),
                FriendInfo(
                    id = 1,
                    title = getString(R.string.all_coffee),
                    iconRes = R.drawable.ic_nearby_coffee
                ),
                FriendInfo(
                    id = 2,
                    title = getString(R.string.all_bar),
                    iconRes = R.drawable.ic_nearby_bars
                ),
                FriendInfo(
                    id = 3,
                    title = getString(R.string.all_restaurant),
                    iconRes = R.drawable.ic_nearby_restaurant
                ),
                FriendInfo(
                    id = 4,
                    title = getString(R.string.all_services),
                    iconRes = R.drawable.ic_nearby_atm
                ),
                FriendInfo(id = 5, title = getString(R.string.all_atm), iconRes = R.drawable.ic_nearby_atm),
                FriendInfo(
                    id = 6,
                    title = getString(R.string.all_hotel),
                    iconRes = R.drawable.ic_nearby_holtel
                ),
                FriendInfo(
                    id = 7,
                    title = getString(R.string.all_movie),
                    iconRes = R.drawable.ic_nearby_cinema
                ),
                FriendInfo(id = 8, title = getString(R.string.all_gas), iconRes = R.drawable.ic_nearby_gas),
                FriendInfo(id = 9, title = getString(R.string.all_spa), iconRes = R.drawable.ic_nearby_spa),
            )
        // DiffUtil compares this list against the current one through LocationNearbyDiffCallback
        // before updating the grid.
        adapterLocationNearby.submitList(entityListLocation)

    }

    /**
     * A disabled button is also dimmed to half opacity, and enabling it restores full opacity.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnSearch.apply {
                this.isEnabled = true
                alpha = 1f
            }
        } else {
            binding.btnSearch.apply {
                this.isEnabled = false
                alpha = 0.5f
            }
        }
    }
}
