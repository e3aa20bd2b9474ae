/*
 * Runs the second intro flow, whose pager can hold ad pages placed among the three content pages
 * according to remote config. The Next button walks through the pages and, on the last one, shows
 * the pass_intro ad. A collector running from CREATED handles that ad's result to finish the
 * intro. When the remote flag allows, onAdPlaceChanged jumps to the last page and sets adLoaded,
 * so the next onResume opens the language screen.
 */
package com.elnetra.featurefirst.introv2

import app.ads.admob.AdmobManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroV2Binding
import dagger.hilt.android.AndroidEntryPoint
import delegates.ViewBindingDelegate
import kotlinx.coroutines.launch
import launcher.LanguageLauncher
import launcher.MainLauncher
import app.ui.base.ScreenType
import app.firebase.support.hideSystemBars as hideNavigationControls
import app.firebase.support.ActivityUtils
import app.firebase.support.logEvent
import utils.setVisibilityStatusBar
import extensions.setOnClick
import app.location.tasks.ActionCallback
import intro.IntroV2ActivityBinder
import intro.IntroV2PagerAdapter
import intro.IntroViewModel as IntroV2ViewModel

@AndroidEntryPoint
class IntroV2Activity : Hilt_IntroV2Activity<IntroV2ViewModel, ActivityIntroV2Binding>(
    R.layout.activity_intro_v2
) {

    /**
     * The adapter refresh in observeData runs only while this is true.
     */
    private var introStarted = false
    var viewPagerReady = false
    private var adLoaded = false
    private val showAds = true

    override val baseViewModel by viewModels<IntroV2ViewModel>()
    override val binding: ActivityIntroV2Binding by ViewBindingDelegate(
        IntroV2ActivityBinder())
    /**
     * A missing extra gives false, so the main_bottom banner is skipped.
     */
    private val mainBottomEnabled by lazy {
        intent.getBooleanExtra("ad_enabled", false)
    }
    /**
     * A missing extra becomes an empty string, which is passed on to both launchers.
     */
    private val placementKey by lazy {
        intent.getStringExtra("placement_key").orEmpty()
    }

    fun showLastPage(
        enableLastPage: Boolean
    ) {
        // pageCodes.size - 1 is the last page. enableLastPage is passed as the smooth-scroll flag,
        // so false jumps there without animation.
        binding.viewPager.setCurrentItem(
            (binding.viewPager.adapter as IntroV2PagerAdapter).pageCodes.size - 1,
            enableLastPage
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.currentScreen = ScreenType.Intro
        setVisibilityStatusBar()
        hideNavigationControls()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the navigation controls again on every focus change, whether focus is gained or
        // lost.
        hideNavigationControls()
    }

    override fun observeData() {
        super.observeData()
        val adResultFlow = (adsManager as AdmobManager).adResultFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adResultFlow.collect {
                    // Every ad result, for any place, triggers a full adapter refresh once the
                    // intro has started.
                    if (introStarted) {
                        (binding.viewPager.adapter as? IntroV2PagerAdapter)?.notifyDataSetChanged()
                    }
                }
            }
        }
        // The end of the pass_intro request (Next on the last page) finishes the intro.
        lifecycleScope.launch {
            // CREATED keeps this collector active while the activity is stopped, so a result
            // emitted while a full-screen ad covers it is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adResultFlow.collect(ActionCallback(this@IntroV2Activity, 3))
            }
        }
    }

    override fun initViews() {
        // Content page codes; ad page codes are inserted into this list below.
        val positions = arrayListOf(1, 2, 3)
        @Suppress("UNCHECKED_CAST")
        val adsIds = remoteConfig.getConfigIntroductionScreen().v2FullAdPagePositions as List<Int>

        // Ad pages are inserted at their configured positions, with ids offset by 100
        if (!(adsManager as AdmobManager).isAdBlocked("intro_item_v2_full") && !appPreferences.isUserPaidToRemoveAds) {
            // Example: adsIds [1, 3] turns [1, 2, 3] into [101, 1, 2, 3] and then into [101, 1,
            // 103, 2, 3]. Each id counts positions in the list as it has already grown, and an id
            // outside 1 to size plus one throws IndexOutOfBoundsException.
            adsIds.forEach { rawId ->
                val id = rawId.toInt()
                val position = id - 1
                positions.add(position, (id + 100))
            }
        }


        // The adapter gets adsIds even when no ad page was inserted above.
        val introPagerAdapter = IntroV2PagerAdapter(
            supportFragmentManager,
            this.lifecycle,
            adsIds,
            positions
        )

        binding.viewPager.apply {
            adapter = introPagerAdapter
            // Sets the limit to the full page count, so every page, content and ad, stays alive at
            // once.
            offscreenPageLimit = positions.size
        }

        binding.btnNext.setOnClick {
            // Moves forward until the last page; on the last page it shows the pass_intro ad,
            // and the end of its request opens the main screen.
            if (binding.viewPager.currentItem < introPagerAdapter.pageCodes.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                showPassIntroAd()
            }
        }

        // The page callback receives the same positions and adsIds as the adapter.
        binding.viewPager.registerOnPageChangeCallback(
            IntroV2PageCallback(
                this,
                introPagerAdapter,
                positions,
                adsIds
            )
        )
        binding.indicator.setViewPager(binding.viewPager)
    }

    fun isAdEnabled(): Boolean {
        return showAds
    }

    override fun onAdPlaceChanged(adPlaceName: String) {
        // The remote flag gates this whole method. adLoaded, the toast and the page jump apply for
        // any place name; only the analytics event is limited to the two intro ad places.
        if (remoteConfig.getConfigIntroductionScreen().isEnableNextLastPageWhenAdClick){
            adLoaded = true

            Toast.makeText(
                this,
                getString(R.string.all_welcome_to_app, getText(R.string.app_name)),
                Toast.LENGTH_LONG
            ).show()

            // Jumps to the last page without animation.
            showLastPage(false)


            // wasDestroyed is shared by all instances, so logging stops once any IntroV2Activity
            // has been destroyed.
            if (!wasDestroyed) {
                if (adPlaceName == "intro_v2_bottom" || adPlaceName == "intro_item_v2_full")
                    analyticsManager.logEvent("first_open_3_intro_ad_clicked")

            }
        }
    }

    override fun consumeWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Consumes the insets without applying any padding, so child views receive none.
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadAds() {
            // pass_intro is requested here and shown later by showPassIntroAd.
            ActivityUtils.showInterstitialAd(adsManager, this, "pass_intro")

            if (mainBottomEnabled) ActivityUtils.showBannerAd(adsManager, this, "main_bottom")
            // The profile banner is requested only while keyShowFirstSetupYourProfile is false.
            if(!appPreferences.keyShowFirstSetupYourProfile) ActivityUtils.showBannerAd(adsManager, this, "save_setup_profile")

    }



    /** The ad shown when leaving the intro; ActionCallback (kind 3) finishes the intro when its request ends. */
    fun showPassIntroAd() {
        (adsManager as AdmobManager).showAd(this, "pass_intro")
    }

    fun onIntroFinished() {
        // Cleared before the main screen starts.
        BaseApp.isColdStart = false
        MainLauncher.startMainScreen(this@IntroV2Activity, placementKey)
    }


    override fun onResume() {
        super.onResume()
        if (adLoaded) {
            // adLoaded comes from onAdPlaceChanged, so returning here after that event moves on to
            // the language screen.
            openMain(true)
        }
    }

    companion object {
        /**
         * Shared by every instance; in this class only onDestroy sets it.
         */
        var wasDestroyed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        wasDestroyed = true
    }

    fun openMain(auto: Boolean) {
        // auto only adds the two analytics events; the language screen starts in both cases.
        if (auto){
            with(analyticsManager) {
                logEvent("first_open_3_intro_get_start")
                logEvent("first_open_3_intro_get_start_auto")
            }
        }
        LanguageLauncher.startLanguageScreen(this@IntroV2Activity, placementKey, false)
    }
}
