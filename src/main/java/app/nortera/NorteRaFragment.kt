/*
 * Shows the zone alert history as a date-grouped list with three filter tabs and several ad
 * placements. Raw alerts come from the activity-scoped AccountViewModel and go to this fragment's
 * own NorteRaViewModel, which labels, filters and groups them. Its grouped result is then
 * submitted to NorteRaAdapter. A tab click changes the filter and re-runs the same path from the
 * latest account state. Ad placements are preloaded in setupViews and shown again from the ad
 * manager's flows and on back navigation.
 */
package app.nortera

import android.view.View
import app.ui.base.launchAndObserve
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import app.guide.ui.HiltFragmentBase
import ui.AutoClearedValue
import extensions.setOnClick
import app.jobs.AccountViewModel
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import app.ui.base.ScreenType
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import com.google.common.util.concurrent.x_2
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneStatus
import com.elnetra.featuremain.databinding.FragmentNorteRaBinding

class NorteRaFragment : HiltFragmentBase(LayoutIds.fragment_zone_alerts, 11) {

    /**
     * Binds to the view that is already inflated, so it can only be read once the fragment's view
     * exists.
     */
    override val binding by ViewBindingDelegate { fragment: Fragment -> FragmentNorteRaBinding.bind(fragment.requireView()) }

    /**
     * Shared with the host activity; its alertStateFlow is the source of the unfiltered alerts.
     */
    override val viewModel by activityViewModels<AccountViewModel>()

    /**
     * Scoped to this fragment, so the selected filter and the grouped list last only as long as
     * the fragment.
     */
    val alertsViewModel by viewModels<NorteRaViewModel>()

    /**
     * Created on first need and then reused, so later single-date emissions append the same sample
     * object.
     */
    var sampleAlert: HistoryAlert? = null

    override val screen: ScreenType = ScreenType.Notification

    /**
     * Assigned in setupViews; both observers below submit their lists to it.
     */
    var notifyAdapter by AutoClearedValue<NorteRaAdapter>(this)

    override fun observeViewModel() {
        super.observeViewModel()
        // Each success state is copied into a new list and grouped again; any other state is
        // ignored.
        x_2.m(this, viewModel.alertStateFlow) { state ->
            if (state is LayoutInfoUpdate<*>) {
                alertsViewModel.updateAlerts(ArrayList(state.data as List<HistoryAlert>))
            }
        }
        x_2.m(this, alertsViewModel.alerts) { state ->
            if (state is LayoutInfoUpdate<*>) {
                val list = ArrayList(state.data as List<HistoryAlert>)
                val uniqueList = list.distinctBy { it.dateDisplay }
                // A single distinct label means one date group, for example a Today header plus
                // two alerts (three rows, one label). That case gets a sample alert appended; an
                // empty list or two or more labels is shown unchanged.
                if (list.isEmpty() || uniqueList.size != 1) {
                    notifyAdapter.submitList(list)
                } else {
                    if (sampleAlert == null) {
                        sampleAlert = createSampleAlert()
                    }
                    sampleAlert?.let {
                        // The plus operator builds a new list, so the grouped list held by the
                        // view model is not changed.
                        notifyAdapter.submitList(list + it)
                    }
                }
            }
        }
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = NorteRaHandler(this, 7))
        // A click on the bottom place shows it again.
        launchAndObserve((adsManager as AdmobManager).interstitialFlow) { if (it == "zone_alerts_bottom") loadBottomAd() }
        launchAndObserve((adsManager as AdmobManager).adResultFlow, collector = NorteRaHandler(this, 8))
    }

    /**
     * Only asks the ad manager to show the placement preloaded in loadAds; no back-stack change
     * happens here.
     */
    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_zone_alerts")
    }

    override fun setupViews() {
        loadAds()
        notifyAdapter = NorteRaAdapter(sessionManager, viewLifecycleOwner.lifecycleScope)
        // RecyclerView rejects a change to stable-id mode once the adapter has observers, so this
        // must run before the adapter is attached below.
        notifyAdapter.setHasStableIds(true)
        notifyAdapter.onItemClickListener = NorteRaHandler(this, 1)
        binding.rcvNotify.apply {
            adapter = notifyAdapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
        binding.layoutToolbar.setTitleTextColor()
        binding.layoutToolbar.onTextRightClicked = {
            viewModel.clearNotification()
        }
        binding.layoutToolbar.onIconLeftClicked = {
            navigateBack()
        }
        // Matches the view model's default filter, so the first highlight agrees with the
        // unfiltered list.
        binding.btnAll.isSelected = true
        binding.btnAll.setOnClick { selectTab(0) }
        binding.btnEntered.setOnClick { selectTab(1) }
        binding.btnLeft.setOnClick { selectTab(2) }
    }

    /**
     * Index 1 keeps alerts whose isEnter is true, index 2 keeps those where it is false, and any
     * other index keeps all. filterType is set before updateAlerts because the view model reads it
     * while grouping. The current account state is read again rather than awaiting a new emission,
     * so the change shows at once; a state that is not a success gives an empty list.
     */
    fun selectTab(index: Int) {
        binding.btnAll.isSelected = index == 0
        binding.btnEntered.isSelected = index == 1
        binding.btnLeft.isSelected = index == 2
        alertsViewModel.filterType = when (index) {
            1 -> NorteRaViewModel.FILTER_YESTERDAY
            2 -> NorteRaViewModel.FILTER_SCHEDULE
            else -> NorteRaViewModel.FILTER_DEFAULT
        }
        val zoneState = viewModel.alertStateFlow.value
        alertsViewModel.updateAlerts(
            if (zoneState is LayoutInfoUpdate<*>) ArrayList(zoneState.data as List<HistoryAlert>) else ArrayList()
        )
    }

    /**
     * The top inset goes to the toolbar content and the other sides to the root padding; returning
     * CONSUMED keeps child views from applying the same insets again.
     */
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.displayCutout()
        )
        binding.layoutToolbar.setContentPadding(0, statusInsets.top, 0, 0)
        binding.root.updatePaddingRelative(
            start = statusInsets.left,
            end = statusInsets.right,
            bottom = statusInsets.bottom,
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The two interstitials are only loaded here; the back placement is shown by navigateBack.
     */
    fun loadAds() {
        ActivityUtils.showBannerAd(adsManager, requireActivity(), "zone_alerts_bottom")
        ActivityUtils.showNativeAd(adsManager, requireActivity(), "zone_alerts_detail_inline")
        ActivityUtils.loadInterstitialAd(adsManager, requireActivity(), "back_from_zone_alerts")
        ActivityUtils.loadInterstitialAd(adsManager, requireActivity(), "open_zone_alert_detail")
    }

    fun loadBottomAd() {
        ActivityUtils.showAdPlace(adsManager, requireActivity(), "zone_alerts_bottom")
    }

    /**
     * Built with a negative id, the sample title, the home label, Safe status and the current
     * time.
     */
    fun createSampleAlert(): HistoryAlert {
        val title = requireActivity().getString(StringIds.notification_sample_name_title)
        return HistoryAlert(
            -1,
            "",
            title,
            "",
            1,
            0,
            getString(StringIds.my_zone_label_home),
            0,
            0.0,
            0.0,
            0.0,
            0.0,
            false,
            ZoneStatus.Safe.type,
            System.currentTimeMillis(),
        )
    }
}
