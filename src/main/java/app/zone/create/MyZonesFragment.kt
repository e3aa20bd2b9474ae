/*
 * Shows the user's saved zones in a list and arranges the screen's ads around it. The
 * activity-scoped AccountViewModel feeds zone state to one CreateZoneCallback. The ads manager's
 * banner and ad result flows each go to another CreateZoneCallback, and list item clicks go to a
 * further one. onViewReady loads the back interstitial under the same key that navigateBack later
 * shows, so leaving the screen runs through that ad rather than popping directly. The banner shown
 * in onViewReady is hidden again under the same key in onScreenHidden.
 */
package app.zone.create

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.firebase.support.hideBanner
import app.firebase.support.loadInterstitial
import app.firebase.support.loadNative
import app.firebase.support.showBanner
import app.ads.admob.AdmobManager
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.databinding.FragmentMyZonesBinding
import adapters.AdapterDelegate
import app.jobs.OpenCreateOrEditZone
import app.ui.base.launchAndObserve
import com.elnetra.base.data.Zone
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.R
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import ui.press.PressFeedback

class MyZonesFragment : HiltFragmentBase(
    R.layout.fragment_my_zones,
    20
) {
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its zone
     * state instead of getting a fresh one per visit.
     */
    private val zonesViewModel by activityViewModels<AccountViewModel>()

    /**
     * Handing the shared model to the base class makes its own observation and event handling run
     * against the same instance observed below.
     */
    override val viewModel: BaseViewModel
        get() = zonesViewModel

    override val screen: ScreenType
        get() = ScreenType.SaveAddress

    /**
     * Binds from requireView, so reading binding before the view exists, or after it is destroyed,
     * throws.
     */
    override val binding: FragmentMyZonesBinding by ViewBindingDelegate { fragment: Fragment -> FragmentMyZonesBinding.bind(fragment.requireView()) }

    override fun observeViewModel() {
        super.observeViewModel()
        launchAndObserve(zonesViewModel.zoneStateFlow, collector = CreateZoneCallback(this, 0))
        // The bottom slot shows the ad results; the back interstitial's end goes back (CreateZoneCallback 2, 3).
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = CreateZoneCallback(this, 1))
        launchAndObserve((adsManager as AdmobManager).adResultFlow, collector = CreateZoneCallback(this, 2))
    }

    /**
     * Back, from the toolbar icon or elsewhere, only shows the interstitial under this key and
     * does not pop the screen here.
     */
    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_my_zones")
    }

    var zoneAdapter: ZoneListAdapter by AdapterDelegate(this)

    override fun setupViews() {
        binding.toolbarLayout.onIconLeftClicked = {
            navigateBack()
        }
        PressFeedback.attach(binding.llCreateZone).setClickListener {
            navigate(OpenCreateOrEditZone(Zone.newZone()))
        }
        // Stable ids come from ZoneListAdapter.getItemId, which uses each Zone's id, so two zones
        // with the same id would collide.
        zoneAdapter =
            ZoneListAdapter(threadExecutors, ZoneDiffCallback()).apply {
                setHasStableIds(true)
                onItemClickListener = CreateZoneCallback(this@MyZonesFragment, 4)
            }
        binding.rcvAllAddress.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list updates replace rows without change animations.
            itemAnimator = null
            adapter = zoneAdapter
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // combined WindowInsetsCompat.Type mask
        val windowInsets = insets.getInsets(655)
        // Only the top inset goes to the toolbar content, while the root keeps its own top padding
        // and takes the left, right and bottom insets.
        binding.toolbarLayout.setContentPadding(
            0,
            windowInsets.top,
            0,
            0
        )

        binding.root.setPaddingRelative(
            windowInsets.left,
            binding.root.paddingTop,
            windowInsets.right,
            windowInsets.bottom
        )
        // Returning CONSUMED stops child views from applying the same insets a second time.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewReady() {
        adsManager().showBanner(requireActivity(), "my_zones_bottom")
        adsManager().loadNative(requireActivity(), "zone_detail_bottom")
        // Loaded here under the key navigateBack shows, so the ad can be ready before the user
        // leaves.
        adsManager().loadInterstitial(requireActivity(), "back_from_my_zones")
    }

    override fun onScreenHidden() {
        adsManager().hideBanner(requireActivity(), "my_zones_bottom")
    }

}
