/*
 * The intro pager builds its page list, inserting full-page ad pages at positions the remote
 * config gives, and preloads ads for the screens that follow. Interstitial events reach onAdShown.
 * Depending on a config flag, that handler jumps to the last page and sets openedOnce, so the next
 * onResume moves on to the language screen. Ad results are handed to introLaunchCollect, whose
 * callback ends the intro. From here the user either goes to the language screen (openNextScreen)
 * or straight to the main screen (onIntroCompleted), both carrying the shortcut target.
 */
package com.elnetra.featurefirst.sylavia

import ads.AdManagerImpl
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import delegates.ViewBindingDelegate
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroV3Binding
import extensions.activityScope
import extensions.logAnalyticsSystemBarsEvents
import extensions.logAnalyticsWindowFocusEvents
import app.firebase.support.logEvent as logEventValue
import app.firebase.support.preloadNativeAd
import kotlinx.coroutines.launch
import launcher.LanguageLauncher
import launcher.MainLauncher
import app.location.tasks.ActionCallback
import app.sylavia.pages.IntroPagerAdapter as IntroV3PagerAdapter
import app.sylavia.pages.IntroRemoteConfigViewModel as IntroV3ViewModel
import app.sylavia.pages.introLaunchCollect
import app.sylavia.pages.PagerViewFactory
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import screen.AppForegroundState

class IntroV3Activity :
    Hilt_IntroV3Activity<IntroV3ViewModel, ActivityIntroV3Binding>(R.layout.activity_intro_v3) {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance. Only onDestroy writes it,
         * setting it to true; after that, onAdShown no longer logs the ad click event.
         */
        var destroyed: Boolean = false
    }

    /**
     * Set by onAdShown. The following onResume, typically on returning from the ad, then calls
     * openNextScreen(true).
     */
    var openedOnce = false

    override val binding: ActivityIntroV3Binding by ViewBindingDelegate(PagerViewFactory())
    override val baseViewModel: IntroV3ViewModel by viewModels()
    /**
     * The target screen from the shortcut intent, or empty when it is absent. Both launchers
     * receive it.
     */
    private val screenNameProvider = lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN").orEmpty() }
    /**
     * Defaults to false when the extra is missing; it decides whether main_bottom is preloaded.
     */
    private val mainBottomProvider = lazy { intent.getBooleanExtra("ad_enabled", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.shouldShowAdOnAppOpen = AppForegroundState.Intro
        logAnalyticsSystemBarsEvents(this)
        logAnalyticsWindowFocusEvents(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onResume() {
        super.onResume()
        if (openedOnce) {
            openNextScreen(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        logAnalyticsWindowFocusEvents(this)
    }

    override fun observeData() {
        super.observeData()
        val adManager = admob as AdManagerImpl
        activityScope(this).launch {
            adManager.interstitialFlow.collect {
                onAdShown(it)
            }
        }
        // The end of the pass_intro request (the last page's start button) finishes the intro.
        activityScope(this).launch {
            introLaunchCollect(adManager.adResultFlow, ActionCallback(this@IntroV3Activity, 4))
        }
    }

    override fun initViews() {
        // Positions are applied in list order, each counting pages already inserted. With
        // positions [1, 3], 101 goes to index 0 giving [101, 1, 2, 3], then 103 goes to index 2
        // giving [101, 1, 103, 2, 3]. Each position must lie between 1 and the current size plus
        // one, or add throws.
        val pages = arrayListOf(1, 2, 3)
        @Suppress("UNCHECKED_CAST")
        val nativeSizes = (remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().v3AdFullPagePositions as List<Int>

        if (!(admob as AdManagerImpl).isAdBlocked("intro_item_v3_full")
            && !appPreferences.isUserPaidToRemoveAds
        ) {
            // Insert an ad page before each configured position
            for (it in nativeSizes) {
                pages.add(it - 1, it + 100)
            }
        }

        val pagerAdapter = IntroV3PagerAdapter(
            supportFragmentManager,
            lifecycle,
            nativeSizes,
            pages,
        )

        binding.pager.adapter = pagerAdapter
        // Keeps every page, ad pages included, alive off screen.
        binding.pager.offscreenPageLimit = pages.size
    }

    fun shouldShowAd(): Boolean {
        return true
    }

    /**
     * Does nothing unless the config enables moving to the last page on an ad click. When enabled,
     * it shows the welcome toast, jumps to the last page without animation and sets openedOnce.
     * The click event is logged only for the two intro placements.
     */
    fun onAdShown(adPlaceName: String) {
        if ((remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().isEnableNextLastPageWhenAdClick) {
            openedOnce = true
            Toast.makeText(
                this,
                getString(
                    R.string.all_welcome_to_app,
                    getText(R.string.app_name)
                ),
                Toast.LENGTH_LONG
            ).show()
            scrollToLastPage(false)
            if (!destroyed && (adPlaceName == "intro_v3_bottom"
                        || adPlaceName == "intro_item_v3_full")
            ) {
                analytics.logEventValue("first_open_3_intro_ad_clicked")
            }
        }
    }

    /**
     * Returning CONSUMED stops the insets from reaching child views.
     */
    override fun consumeWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadAds() {
        admob.preloadFullscreenAd(this, "pass_intro", false)
        if (mainBottomProvider.value) {
            admob.preloadNativeAd(this, "main_bottom")
        }
        if (!appPreferences.keyShowFirstSetupYourProfile) {
            admob.preloadNativeAd(this, "save_setup_profile")
        }
    }

    /**
     * The last index comes from the adapter's pageTypes, so any inserted ad pages are counted.
     */
    fun scrollToLastPage(scrollSmooth: Boolean) {
        binding.pager.setCurrentItem(
            (binding.pager.adapter as IntroV3PagerAdapter).pageTypes.size - 1,
            scrollSmooth
        )
    }

    /**
     * With passIntro true, both get-start events are logged before the language screen opens.
     */
    fun openNextScreen(passIntro: Boolean) {
        if (passIntro) {
            analytics.logEventValue("first_open_3_intro_get_start")
            analytics.logEventValue("first_open_3_intro_get_start_auto")
        }
        LanguageLauncher.startLanguageScreen(this, screenNameProvider.value, false)
    }

    fun onIntroCompleted() {
        // Disables the app-open ad before the main screen starts.
        BaseApp.isAppOpenAdAllowed = false
        val screenName = screenNameProvider.value
        MainLauncher.startMainScreen(this, screenName)
    }
}
