/*
 * Collects values for the splash activity from several flows, with kind fixing how each value is
 * read: remote config state (0), consent status (1), ad events for the activity's placement (2)
 * and for its fullscreen placement (3), bottom banner results (4), ad clicks (5), and a plain
 * trigger for any other kind. Every branch reads and sets flags on the activity's shared
 * splashState and calls its ad or navigation methods. Flags such as started, appOpenAdLoaded,
 * consentChecked and dataLoaded are checked and then set, so repeated values do not repeat those
 * actions while the flag stays set. Each value is cast to the type its kind expects, so a
 * collector must be paired with a flow of that type.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import extensions.hide
import extensions.show
import ads.ActionResource
import app.ads.AdConfigEvent
import app.ads.AdConsentEvent
import app.ads.AdConsentEventUnknown
import app.ads.AdConsentStatus
import app.ads.AdDismissedEvent
import app.ads.AdEvent
import app.ads.AdLoadFailedEvent
import app.ads.AdLoadStateEvent
import app.ads.AdLoadedEvent
import app.ads.AdShowedEvent
import app.ads.AdStateEvent
import app.ads.AdTimedOutEvent
import app.ads.BannerAdFailed
import app.ads.BannerAdLoaded
import app.ads.BannerAdLoadedAlt
import app.ads.BannerAdShown
import ads.BannerResource
import app.ads.ConsentState
import app.ads.InterstitialAdStateEvent
import ads.NativeAdResult
import app.ads.RewardedAdEvent
import app.config.RemoteConfigLoading
import app.config.RemoteConfigReady
import app.config.RemoteConfigState
import app.utils.launchDelayed
import app.utils.logEvent
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SplashEventCollector(private val activity: SplashActivity, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val b = activity
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the flow emits anything other than a
                // RemoteConfigState.
                val state = value as RemoteConfigState
                when (state) {
                    RemoteConfigLoading -> {

                    }
                    is RemoteConfigReady -> {
                        // Only the first Ready value shows the splash ads and launches setup;
                        // later Ready values find started already true.
                        if (!b.splashState.started) {
                            b.splashState.started = true
                            SplashActivity.showSplashAds(b)
                            // Launched in lifecycleScope, so the setup coroutine is cancelled when
                            // the activity is destroyed.
                            b.lifecycleScope.launch { SplashSetupCoroutine(b).run() }
                        }
                    }
                }
            }
            1 -> {
                val status = value as AdConsentStatus
                when (status) {
                    // The first two consent statuses are ignored; only ConsentState can show the
                    // splash ads.
                    AdConsentEvent -> {

                    }
                    AdConsentEventUnknown -> {

                    }
                    ConsentState -> {
                        if (!b.splashState.appOpenAdLoaded) {
                            b.splashState.appOpenAdLoaded = true
                            SplashActivity.showSplashAds(b)
                        }
                    }
                }
            }
            2 -> {
                val event = value as AdEvent
                when (event) {
                    is AdLoadedEvent -> {
                        // Events for any other adPlace are ignored.
                        if (event.adPlace == b.placement) {
                            val state = b.splashState
                            // The ad is marked as showing, and the resumed, paused and uninstall
                            // flags are cleared before navigateWhenReady runs.
                            state.adShowing = true
                            state.resumed = false
                            state.paused = false
                            state.uninstallRequested = false
                            b.navigateWhenReady()
                        }
                    }
                    is AdLoadFailedEvent -> {
                        if (event.adPlace == b.placement) {
                            // One fallback only: on the first failure, if the fullscreen placement
                            // is not blocked, consentChecked is set and the fullscreen ad is
                            // preloaded. If that ad then fails too, branch 3 finds consentChecked
                            // already true and goes to main.
                            if (!b.splashState.consentChecked) {
                                if (!b.adManager.isAdBlocked(b.fullscreenPlacement)) {
                                    b.splashState.consentChecked = true
                                    b.adManager.preloadFullscreenAd(b, b.fullscreenPlacement, true)
                                } else {
                                    b.goToMain()
                                }
                            } else {
                                b.goToMain()
                            }
                        }
                    }
                    is AdDismissedEvent -> {
                        if (event.adPlace == b.placement) {
                            // The dismissal's proceed value decides how the splash moves on.
                            SplashActivity.proceedToNext(b, event.proceed)
                        }
                    }
                    is AdShowedEvent -> {
                        if (event.adPlace == b.placement) {
                            val state = b.splashState
                            state.resumed = false
                            // While the ad is on screen, paused is set and resumed is cleared.
                            state.paused = true
                            state.uninstallRequested = false
                        }
                    }
                    is AdTimedOutEvent -> {
                        if (event.adPlace == b.placement) {
                            b.markAdTimedOut()
                        }
                    }
                }
            }
            // Mirrors branch 2 for fullscreenPlacement, with the fallback running the other way:
            // from the fullscreen ad to the placement ad.
            3 -> {
                val resource = value as ActionResource
                when (resource) {
                    is AdStateEvent -> {
                        if (resource.adPlace == b.fullscreenPlacement) {
                            val state = b.splashState
                            state.adShowing = true
                            state.resumed = false
                            state.paused = false
                            state.uninstallRequested = false
                            b.navigateWhenReady()
                        }
                    }
                    is InterstitialAdStateEvent -> {
                        if (resource.adPlace == b.fullscreenPlacement) {
                            if (!b.splashState.consentChecked) {
                                // Example: the placement ad failed first, so consentChecked is
                                // already true and this failure goes straight to main; if the
                                // fullscreen ad fails first and the placement is not blocked,
                                // adHelper shows the placement ad instead.
                                if (!b.adManager.isAdBlocked(b.placement)) {
                                    b.splashState.consentChecked = true
                                    b.adHelper.showAd(b, b.placement)
                                } else {
                                    b.goToMain()
                                }
                            } else {
                                b.goToMain()
                            }
                        }
                    }
                    is AdConfigEvent -> {
                        if (resource.adPlace == b.fullscreenPlacement) {
                            SplashActivity.proceedToNext(b, resource.proceed)
                        }
                    }
                    is AdLoadStateEvent -> {
                        if (resource.adPlace == b.fullscreenPlacement) {
                            val state = b.splashState
                            state.resumed = false
                            state.paused = true
                            state.uninstallRequested = false
                        }
                    }
                    is RewardedAdEvent -> {
                        if (resource.adPlace == b.fullscreenPlacement) {
                            b.markAdTimedOut()
                        }
                    }
                }
            }
            4 -> {
                val resource = value as BannerResource
                when (resource) {
                    is BannerAdLoaded -> {
                        // Only the splash_bottom banner is handled; some events carry it as
                        // subtitle, others as placement.
                        if (resource.adConfig.subtitle == "splash_bottom") {
                            b.binding.layoutBannerNative.setAdSize(resource.adConfig)
                            b.binding.layoutBannerNative.show()
                        }
                    }
                    is BannerAdLoadedAlt -> {
                        if (resource.adConfig.placement == "splash_bottom") {
                            b.binding.layoutBannerNative.setAdSize(resource.adConfig)
                            b.binding.layoutBannerNative.show()
                        }
                    }
                    is BannerAdFailed -> {
                        if (resource.placement == "splash_bottom") {
                            // A failed banner still sets bannerLoaded, and the container is
                            // hidden.
                            b.splashState.bannerLoaded = true
                            b.binding.layoutBannerNative.hide()
                        }
                    }
                    is BannerAdShown -> {
                        if (resource.config.subtitle == "splash_bottom") {
                            // The ad is recorded as used, with its count, before it is placed in
                            // the container.
                            b.adManager.markAdUsed(resource.config, resource.count)
                            b.binding.layoutBannerNative.show()
                            b.binding.layoutBannerNative.showBannerAd(resource.adView, resource.config)
                            // splashReady is set through launchDelayed rather than at once;
                            // SplashDelayCoroutine reads it to decide whether to wait before the
                            // interstitial.
                            launchDelayed(b) { b.splashState.splashReady = true }
                        }
                    }
                    is NativeAdResult -> {
                        if (resource.config().placement == "splash_bottom") {
                            b.adManager.markAdUsed(resource.config(), resource.count())
                            b.binding.layoutBannerNative.show()
                            b.binding.layoutBannerNative.showNativeAd(resource.nativeAd(), resource.config())
                            launchDelayed(b) { b.splashState.splashReady = true }
                        }
                    }
                }
            }
            5 -> {
                val adPlace = value as String
                // Only the first click logs the event; dataLoaded stays true afterwards.
                if (!b.dataLoaded) {
                    b.dataLoaded = true
                    b.analytics.logEvent("first_open_1_splash_ad_clicked")
                }
            }
            else -> {
                // With the native ad shown, the permission dialog opens now; otherwise
                // pendingNavigation records the request for later.
                if (b.splashState.nativeAdShown) {
                    b.showPermissionDialog()
                } else {
                    b.splashState.pendingNavigation = true
                }
            }
        }
    }
}
