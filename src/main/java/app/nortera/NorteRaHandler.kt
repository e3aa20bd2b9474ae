/*
 * Serves as a single callback type for the fragment's observers and ad events, with the action
 * code choosing what happens to the incoming value. Each branch casts the value to the type it
 * expects, so passing the wrong type throws ClassCastException. Codes 0, 4 and 5 handle alert
 * lists, 6 clears the loading view, and 7 binds a banner. Code 1 stores the tapped alert in
 * sampleAlert and then shows an ad. The fallback branch routes ad results by place name to code 2
 * (back) or code 3 (open the stored alert), so code 3 depends on code 1 having run first.
 */
package app.nortera

import ads.ActionResource
import extensions.visibleIf
import ads.BannerResource
import app.ads.admob.AdmobManager
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import app.firebase.support.ActivityUtils
import ads.AdRequestResult
import app.jobs.OpenZoneAlertDetail
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.data.HistoryAlert
import kotlin.NoWhenBranchMatchedException

class NorteRaHandler(
    private val norteRaFragment: NorteRaFragment,
    private val action: Int
):  (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only layout updates act here; other resource states are ignored.
                val res = value as UiResource<*>
                if (res is LayoutInfoUpdate<*>) {
                    val activity = norteRaFragment.requireActivity()
                    ActivityUtils.removeLoadingView(activity)
                    @Suppress("UNCHECKED_CAST")
                    val alerts = (res.data as Collection<HistoryAlert>).toMutableList()
                    norteRaFragment.binding.layoutAction.visibleIf(alerts.isNotEmpty())
                    norteRaFragment.binding.layoutToolbar.setRightTextVisibility(alerts.isNotEmpty())
                    // An empty result still shows one row: a sample alert is added after the
                    // visibility checks, so the action layout and the toolbar's right text stay
                    // hidden for it.
                    if (alerts.isEmpty()) {
                        alerts.add(norteRaFragment.createSampleAlert())
                    }
                    // The alerts are copied into a new ArrayList before being handed to
                    // alertsViewModel.
                    norteRaFragment.alertsViewModel.updateAlerts(ArrayList(alerts))
                }
            }
            1 -> {
                val item = value as HistoryAlert
                norteRaFragment.sampleAlert = item
                val adsManager = norteRaFragment.adsManager
                val activity = norteRaFragment.requireActivity()
                (adsManager as AdmobManager).showAd(activity, "open_zone_alert_detail")
            }
            2 -> {
                // The value must be an Int, but its number is never read.
                value as Int
                norteRaFragment.viewModel.onBackPress(norteRaFragment) {}
            }
            3 -> {
                value as Int
                // This is the alert stored by code 1 just before the ad was shown; if nothing was
                // stored, !! throws.
                val alert = norteRaFragment.sampleAlert!!
                norteRaFragment.navigate(OpenZoneAlertDetail(alert))
            }
            4 -> {
                val res = value as UiResource<*>
                if (res is LayoutInfoUpdate<*>) {
                    norteRaFragment.binding.layoutToolbar.setRightTextVisibility(false)
                    // Whatever data arrives, the list is replaced with a single sample alert.
                    val alerts: MutableList<HistoryAlert> = ArrayList()
                    alerts.add(norteRaFragment.createSampleAlert())
                    norteRaFragment.alertsViewModel.updateAlerts(ArrayList(alerts))
                    norteRaFragment.binding.layoutToolbar.setRightTextVisibility(false)
                }
            }
            5 -> {
                val res = value as UiResource<*>
                if (res is LayoutInfoUpdate<*>) {
                    @Suppress("UNCHECKED_CAST")
                    norteRaFragment.notifyAdapter.submitList(res.data as List<HistoryAlert>)
                }
            }
            6 -> {
                // Each listed state removes the loading view. Any other UiResource subtype throws
                // NoWhenBranchMatchedException.
                when (val res = value as UiResource<*>) {
                    is LayoutInfoUpdate<*> -> {
                        ActivityUtils.removeLoadingView(norteRaFragment.requireActivity())
                    }
                    is ErrorResource<*> -> {
                        ActivityUtils.removeLoadingView(norteRaFragment.requireActivity())
                    }
                    is LoadingEvent -> {
                        ActivityUtils.removeLoadingView(norteRaFragment.requireActivity())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val res = value as BannerResource
                val adView: BannerNativeContainerLayout = norteRaFragment.binding.layoutBannerNative
                // The banner goes into the bottom container under the place name
                // "zone_alerts_bottom".
                norteRaFragment.bindBanner(adView, res, "zone_alerts_bottom")
            }
            else -> {
                // Both place-name checks run, and other place names do nothing. Each match
                // re-enters this class with a dummy value of 0.
                val res = value as AdRequestResult
                if (res.adPlaceName == "back_from_zone_alerts") NorteRaHandler(norteRaFragment, 2)(0)
                if (res.adPlaceName == "open_zone_alert_detail") NorteRaHandler(norteRaFragment, 3)(0)
            }
        }
    }

}
