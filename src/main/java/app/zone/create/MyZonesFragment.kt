package app.zone.create

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adextensions.preloadBottomAd
import app.adextensions.preloadScreenAd
import app.adextensions.releaseBottomAd
import app.adextensions.showBottomAd
import app.ads.admob.AdmobManager
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.databinding.FragmentMyZonesBinding
import app.delegate.AdapterDelegate
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.R
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import com.google.common.util.concurrent.m
import com.google.common.util.concurrent.n
import ui.press.PressScaleController

class MyZonesFragment : HiltFragmentBase(
    R.layout.fragment_my_zones,
    20
) {
    private val zonesViewModel by activityViewModels<AccountViewModel>()

    override val viewModel: BaseViewModel
        get() = zonesViewModel

    public override val screen: ScreenType
        get() = ScreenType.SaveAddress

    override val binding: FragmentMyZonesBinding by ViewBindingDelegate { fragment: Fragment -> FragmentMyZonesBinding.bind(fragment.requireView()) }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission replaces the whole adapter list; the diff callback decides which rows
        // actually rebind.
        m(zonesViewModel.zones) { zones ->
            zoneAdapter.submitList(zones)
        }
        // Ad state and ad events both rerun loadAds, so it can run many times per screen and must
        // tolerate repeated show/preload calls.
        n((adsManager as AdmobManager).adState) {
            loadAds()
        }
        n((adsManager as AdmobManager).adEvent) {
            loadAds()
        }
    }

    /**
     * Back is routed through a screen ad under the same key that loadAds preloads, rather than
     * popping the screen here.
     */
    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_my_zones")
    }

    private var zoneAdapter: ZoneListAdapter by AdapterDelegate(this)

    override fun setupViews() {
        binding.toolbar.onIconLeftClicked = {
            navigateBack()
        }
        PressScaleController.attach(binding.fabCreateNew).setClickListener {
            zonesViewModel.onAddZoneClicked()
        }
        zoneAdapter =
            ZoneListAdapter(threadExecutors, FirstPageComponent()).apply {
                // Stable ids come from Zone.id in getItemId, so two zones sharing an id would
                // confuse row reuse.
                setHasStableIds(true)
                onItemClickListener = { zone ->
                    zonesViewModel.onZoneClicked(zone)
                }
            }
        binding.mRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Item animations are off, so list updates redraw rows without change animations.
            itemAnimator = null
            adapter = zoneAdapter
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // combined WindowInsetsCompat.Type mask
        val windowInsets = insets.getInsets(655)
        // Only the top inset goes to the toolbar, so the toolbar background extends under the
        // status bar.
        binding.toolbar.setContentPadding(
            0,
            windowInsets.top,
            0,
            0
        )

        // The root keeps its own top padding so the top inset is not applied twice on top of the
        // toolbar.
        binding.root.setPaddingRelative(
            windowInsets.left,
            binding.root.paddingTop,
            windowInsets.right,
            windowInsets.bottom
        )
        // Consuming the insets stops child views from padding themselves again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadAds() {
        adsManager.showBottomAd(requireActivity(), "my_zones_bottom")
        adsManager.preloadBottomAd(requireActivity(), "zone_detail_bottom")
        adsManager.preloadScreenAd(requireActivity(), "back_from_my_zones")
    }

    /**
     * Only the shown bottom ad is released; the preloaded keys are left as they are.
     */
    override fun releaseAds() {
        adsManager.releaseBottomAd(requireActivity(), "my_zones_bottom")
    }

}
