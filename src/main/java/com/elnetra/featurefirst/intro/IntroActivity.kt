/*
 * Runs the first intro flow. initViews sets up a pager that moves only from code, loadAds requests
 * the intro ads, and observeData collects the ads manager's result flows. When onAdPlaceChanged
 * reports intro_bottom, the activity jumps to page index 2 and sets adLoaded, so the next onResume
 * opens the language screen. onIntroFinished clears the cold-start flag and starts the main screen
 * with the placement key from the intent.
 */
package com.elnetra.featurefirst.intro

import app.ads.admob.AdmobManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import databinding.ActivityIntroBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.ViewBindingDelegate
import app.firebase.support.ActivityUtils
import kotlinx.coroutines.launch
import launcher.LanguageLauncher
import launcher.MainLauncher
import app.ui.base.ScreenType
import app.firebase.support.hideSystemBars
import app.intro.IntroPageChangeCallback
import app.intro.IntroPagerAdapter
import app.intro.IntroViewModel
import app.intro.IntroBindingFactory
import app.intro.IntroClickListener
import app.intro.IntroStepOneLifecycle
import app.intro.IntroStepTwoLifecycle
import app.firebase.support.logEvent
import extensions.hide
import extensions.show

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<IntroViewModel, ActivityIntroBinding>(
    R.layout.activity_intro
) {

    /**
     * Constant true, so each isVisible = showAds.not() below sets the indicator to hidden.
     */
    private val showAds = true
    /**
     * Set by onAdPlaceChanged; onResume reads it to decide whether to move on automatically.
     */
    private var adLoaded = false
    private var introStarted = false
    @JvmField
    var pendingFinish = false


    /**
     * Read lazily from the launching intent; a missing extra gives false, so the main_bottom
     * banner is skipped.
     */
    private val mainBottomEnabled by lazy {
        intent.getBooleanExtra("ad_enabled", false)
    }

    override val baseViewModel by viewModels<IntroViewModel>()
    override val binding: ActivityIntroBinding by ViewBindingDelegate(IntroBindingFactory())

    /**
     * A missing extra becomes an empty string, which is passed on to both launchers.
     */
    private val placementKey by lazy {
        intent.getStringExtra("placement_key").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.currentScreen = ScreenType.Intro
        // Repeated in onWindowFocusChanged so the bars are hidden again after each focus change.
        hideSystemBars()
    }

    override fun observeData() {
        super.observeData()
        // Both collectors below run only while the activity is at least STARTED; repeatOnLifecycle
        // cancels them on stop and restarts them on start.
        val interstitialFlow = (adsManager as AdmobManager).interstitialFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                interstitialFlow.collect {
                    // Acts only while the activity is started but not resumed, and then hides the
                    // page indicator.
                    if (showAds && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                        binding.indicator.isVisible = showAds.not()
                }
            }
        }
        val adResultFlow = (adsManager as AdmobManager).adResultFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adResultFlow.collect {
                    if (showAds && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                        binding.indicator.isVisible = showAds.not()
                }
            }
        }
        // The bottom slot takes the banner/native results; the end of the pass_intro request
        // finishes the intro.
        lifecycleScope.launch { IntroStepOneLifecycle(this@IntroActivity, (adsManager as AdmobManager).bannerResultFlow, this@IntroActivity).invokeSuspend() }
        lifecycleScope.launch { IntroStepTwoLifecycle(this@IntroActivity, adResultFlow, this@IntroActivity).invokeSuspend() }
    }

    override fun initViews() {
        val introPagerAdapter = IntroPagerAdapter(
            this.supportFragmentManager,
            this.lifecycle
        )

        binding.viewPager.apply {
            adapter = introPagerAdapter
            // Swipes are off, so pages change only through setCurrentItem calls such as the one in
            // onAdPlaceChanged.
            isUserInputEnabled = false
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
        }

        // When the remote flag is on, the step-3 finish button and the ad container are shown and
        // the regular finish button is hidden.
        if (remoteConfig.getConfigIntroductionScreen().isOnlyShowNativeAdsInLastPage) {
            binding.ivStepFinishStep3.show()
            binding.layoutBannerNative.show()
            binding.ivStepFinish.hide()
        }

        binding.viewPager.registerOnPageChangeCallback(
            IntroPageChangeCallback(this, 0)
        )
        binding.indicator.setViewPager(binding.viewPager)
        binding.ivStepFinish.setOnClickListener(IntroClickListener(this, 0))

        binding.ivStepFinishStep3.setOnClickListener(IntroClickListener(this, 1))
    }

    fun isAdEnabled(): Boolean {
        return showAds
    }

    override fun onAdPlaceChanged(adPlaceName: String) {
        // Any other place name is ignored.
        if (adPlaceName == "intro_bottom") {
            adLoaded = true
            Toast.makeText(
                this,
                getString(R.string.all_welcome_to_app, getText(R.string.app_name)),
                Toast.LENGTH_LONG
            ).show()

            (binding.viewPager.adapter as IntroPagerAdapter).apply {
                // Jumps straight to page index 2 with no scroll animation.
                binding.viewPager.setCurrentItem(2, false)
            }
            // wasDestroyed is shared, so once any IntroActivity has been destroyed this event is
            // no longer logged.
            if (!wasDestroyed) analyticsManager.logEvent("first_open_3_intro_ad_clicked")
        }
    }

    override fun consumeWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: a 120px navigation bar and an 800px open keyboard give a bottom value of 800px,
        // because getInsets takes the largest value per side across the combined types.
        val systemBarsAndCutout = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )
        // The top padding is kept as it is, so the status bar area gets no padding.
        binding.root.updatePaddingRelative(
            start = systemBarsAndCutout.left,
            top = binding.root.paddingTop,
            end = systemBarsAndCutout.right,
            bottom = systemBarsAndCutout.bottom
        )
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadAds() {
        // Requests the intro_bottom and pass_intro places; main_bottom is requested only when the
        // launching intent enabled it.
        ActivityUtils.showNativeAd(adsManager, this, "intro_bottom")
        ActivityUtils.showInterstitialAd(adsManager, this, "pass_intro")

        if (mainBottomEnabled) {
            ActivityUtils.showBannerAd(adsManager, this, "main_bottom")
        }
    }


    fun onIntroFinished() {
        // Cleared before the main screen starts.
        BaseApp.isColdStart = false
        MainLauncher.startMainScreen(this@IntroActivity, placementKey)
    }

    fun hideBanner() {
        ActivityUtils.hideBannerAd(adsManager, this, "intro_bottom", false)
    }

    override fun onResume() {
        super.onResume()
        if (adLoaded) {
            // adLoaded comes from onAdPlaceChanged, so returning here after that event moves on
            // through openMain(true).
            openMain(true)
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and stays true after one
         * instance is destroyed.
         */
        @JvmField
        var wasDestroyed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        wasDestroyed = true
    }

    fun openMain(auto: Boolean) {
        // auto only adds the two analytics events; the language screen starts in both cases.
        if (auto) {
            with(analyticsManager) {
                logEvent("first_open_3_intro_get_start")
                logEvent("first_open_3_intro_get_start_auto")
            }

        }
        LanguageLauncher.startLanguageScreen(this@IntroActivity, placementKey, false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars()
    }
}
