/*
 * Shows a language picker. It orders the languages as the saved choice first, then the device
 * locales, then English, then the full catalogue, and it applies the row the user confirms. A
 * remote layout config, read once into languageState, sets which call-to-action button appears,
 * how it is styled, and whether the first row starts enabled or only selected. updateButtons sets
 * whether the buttons are enabled and updateActionButtons sets whether they are visible; tapping a
 * row, ad results and ad failures change both separately. initViews submits to the adapter that
 * initActions creates, so initActions must have assigned supportedLanguageAdapter first. Native
 * ads use two places, "language_bottom" and "language_2_bottom", picked by whether a row is
 * already enabled.
 */
package com.elnetra.featurefirst.language

import app.ads.admob.AdmobManager
import ads.InterstitialAdResult
import ads.NativeAdResult
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.elnetra.base.BaseActivity
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import app.intro.config.IconCircleLayer
import app.intro.config.IconLayer
import app.intro.config.IntroLayoutConfig
import app.intro.config.TextIconLayer
import app.intro.config.TextLayer
import app.language.ChineseLanguage
import app.language.ChineseTaiwanLanguage
import app.language.English
import app.language.EnglishAu
import app.language.EnglishCa
import app.language.EnglishGb
import app.language.EnglishIn
import app.language.EnglishZa
import app.language.EspArgentina
import app.language.EspMx
import app.language.EspUs
import app.language.French
import app.language.FrenchCa
import app.language.HaKaw
import app.language.Language
import app.language.LanguageAdResultHandler
import app.language.LanguageAdapter
import app.language.PortugueseBrazilLanguage
import app.language.PortugueseLanguage
import app.language.RemoteConfigViewModel
import app.language.SIN
import app.language.SpanishLanguage
import app.language.applyLanguage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import language.getLanguageCode
import resources.R
import app.ui.base.ScreenType
import ui.autoCleared
import extensions.setOnClick
import extensions.hide
import extensions.show
import app.firebase.support.getAdResult
import extensions.destroyNativeAd
import extensions.loadNativeAd
import extensions.logAnalyticsWindowFocusEvents
import extensions.visibleIf
import app.firebase.support.logEvent
import app.firebase.support.preloadNativeAd
import delegates.ViewBindingDelegate

/**
 * Either intent flag, isFirstOpen or isLanguageSaved, marks an onboarding entry: the back button
 * is hidden and back presses are swallowed, so the user can only leave by applying a language.
 */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<RemoteConfigViewModel, FragmentLanguageBinding>(
    R.layout.fragment_language,
) {
    /**
     * Binds to the first child of the content frame, so it only resolves after the layout passed
     * to the constructor has been set as the content view.
     */
    override val binding by ViewBindingDelegate { activity: LanguageActivity ->
        FragmentLanguageBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val viewModel by viewModels<RemoteConfigViewModel>()
    /**
     * Assigned in initActions and read by initViews, applySelectedLanguage, onAdClicked, loadAds
     * and onResume.
     */
    var supportedLanguageAdapter: LanguageAdapter by autoCleared()

    val languageArg: String by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN").orEmpty() }
    /**
     * Both flags default to false when the extra is missing, which gives the normal flow with back
     * allowed.
     */
    val isFirstOpen: Boolean by lazy { intent.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false) }
    val isLanguageSaved: Boolean by lazy { intent.getBooleanExtra("KEY_BACK_FROM_INTRODUCTION", false) }
    /**
     * Read on first access and then kept, so every style decision below sees the same config for
     * the life of this activity.
     */
    private val languageState: IntroLayoutConfig by lazy { remoteConfig.getConfigLanguageScreen() }

    /**
     * Enabled state and opacity only: visibility belongs to updateActionButtons, so a button can
     * show while dimmed to 0.5 and disabled.
     */
    private fun updateButtons(enable: Boolean) {
        if (!enable) {
            binding.applyButton.alpha = 0.5f
            binding.saveButton.alpha = 0.5f
            binding.saveButton.isEnabled = false
            binding.applyButton.isEnabled = false
        } else {
            binding.applyButton.alpha = 1f
            binding.applyButton.isEnabled = true
            binding.saveButton.alpha = 1f
            binding.saveButton.isEnabled = true
        }
    }

    fun applySelectedLanguage() {
        // The confirmed language is the first row with enabled set, not selected. If the config
        // does not auto-select, the first row is only selected, so this returns with no change
        // until a tap enables a row.
        val language = supportedLanguageAdapter.currentList.firstOrNull { it.enabled } ?: return
        // Set before applying. loadAds returns early while isColdStart is true, so no language ads
        // load after this point.
        BaseApp.isColdStart = true
        lifecycleScope.launch {
            applyLanguage(language)
        }
    }

    /**
     * Back does nothing during onboarding entry; otherwise it closes the screen, like the back
     * button.
     */
    override fun handleBack() {
        if (isLanguageSaved || isFirstOpen) {
            return
        }
        finish()
    }

    @Suppress("MagicNumber")
    override fun initViews() {
        // With the back button hidden, the title gets a 20dp start padding in its place.
        if (isLanguageSaved || isFirstOpen) {
            binding.backButton.hide()
            binding.titleText.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen._20dp),
                0,
                0,
                0,
            )
        } else {
            binding.backButton.show()
        }

        // Only sets the icon or image here. updateActionButtons uses the same four cases: text
        // styles use saveButton and icon styles use applyButton.
        when (languageState.ctaStyle) {
            is TextLayer -> {
                binding.saveButton.icon = null
            }

            is TextIconLayer -> {
                binding.saveButton.icon = getDrawable(R.drawable.ic_save_language)
            }

            is IconLayer -> {
                binding.applyButton.setImageResource(R.drawable.ic_change_language_apply)
            }

            is IconCircleLayer -> {
                binding.applyButton.setImageResource(R.drawable.ic_save_circle)
            }
        }

        // Colour, background and shadow overrides apply only to saveButton, and only when the
        // config supplies them; otherwise the layout defaults stay.
        if (languageState.ctaTextIconColor != null) {
            val color = languageState.ctaTextIconColor!!.toInt()
            binding.saveButton.iconTint = ColorStateList.valueOf(color)
            binding.saveButton.setTextColor(color)
        }

        if (languageState.ctaBackground != null) {
            binding.saveButton.backgroundTintList =
                ColorStateList.valueOf(languageState.ctaBackground!!.toInt())
        }

        if (!languageState.ctaHasShadow) {
            // Clearing the state list animator removes the press elevation animation, so the
            // button draws flat.
            binding.saveButton.stateListAnimator = null
        }

        // There are three starting states. With a saved language, the buttons are enabled and
        // visible. With no saved language but auto-select on, they are enabled and visibility is
        // set in a coroutine. Otherwise they are disabled, and they are visible only when
        // mainSaveButtonShowAfterSelectIsEnable is false. For example, with that flag false the
        // button shows dimmed until a row is tapped.
        if (getLanguageCode(this).isNotBlank()) {
            updateButtons(true)
            updateActionButtons(true)
        } else {
            if (languageState.isAutoSelectDefaultLanguage) {
                updateButtons(true)
                lifecycleScope.launch {
                    updateActionButtons(true)
                }
            } else {
                updateButtons(false)
                updateActionButtons(languageState.mainSaveButtonShowAfterSelectIsEnable.not())
            }
        }

        // Flags are cleared on every catalogue entry so that only the single row marked at the end
        // starts highlighted or enabled.
        Language.allLanguages.filterNotNull().let { supportList ->
            supportList.forEach { info ->
                info.enabled = false
                info.selected = false
            }

            val selectedKey = getLanguageCode(this@LanguageActivity)
            // A LinkedHashSet keeps insertion order and ignores repeats, which lets each later
            // addAll rank entries without creating duplicates.
            val defaultLanguageList = LinkedHashSet<Language>().apply {
                if (selectedKey.isNotBlank()) {
                    supportList.find { it.code == selectedKey }?.let { item ->
                        add(item)
                    }
                }
            }


            val supportLangList = LinkedHashSet<Language>().apply {
                // Device locales come in the user's preference order, so the earlier locales rank
                // higher in the list.
                val adapted = LocaleListCompat.getAdjustedDefault()

                val localeNames = supportList.map { it.code }

                for (localeIndex in 0 until adapted.size()) {
                    adapted.get(localeIndex)?.run {
                        val localeCode = language.lowercase()
                        // Only locales whose base code is in the catalogue are considered. A
                        // matching regional variant is added before its base language. For
                        // example, en-AU adds EnglishAu and then English, and en-US adds only
                        // English.
                        if (localeNames.contains(localeCode))
                            when (localeCode) {
                                "en" -> {
                                    when (country.lowercase()) {
                                        "au" -> {
                                            if (supportList.contains(EnglishAu.INSTANCE)) {
                                                add(EnglishAu.INSTANCE)
                                            }
                                        }

                                        "ca" -> {
                                            if (supportList.contains(EnglishCa.INSTANCE)) {
                                                add(EnglishCa.INSTANCE)
                                            }
                                        }

                                        "gb" -> {
                                            if (supportList.contains(EnglishGb.INSTANCE)) {
                                                add(EnglishGb.INSTANCE)
                                            }
                                        }

                                        "in" -> {
                                            if (supportList.contains(EnglishIn.INSTANCE)) {
                                                add(EnglishIn.INSTANCE)
                                            }
                                        }

                                        "za" -> {
                                            if (supportList.contains(EnglishZa.INSTANCE)) {
                                                add(EnglishZa.INSTANCE)
                                            }
                                        }
                                    }
                                    add(English.INSTANCE)
                                }

                                "es" -> {
                                    when (country.lowercase()) {
                                        "ar" -> {
                                            if (supportList.contains(EspArgentina)) {
                                                add(EspArgentina)
                                            }
                                        }

                                        "us" -> {
                                            if (supportList.contains(EspUs)) {
                                                add(EspUs)
                                            }
                                        }

                                        "mx" -> {
                                            if (supportList.contains(EspMx)) {
                                                add(EspMx)
                                            }
                                        }
                                    }

                                    add(SpanishLanguage)
                                }

                                "fr" -> {
                                    when (country.lowercase()) {
                                        "ca" -> {
                                            if (supportList.contains(FrenchCa.INSTANCE)) {
                                                add(FrenchCa.INSTANCE)
                                            }
                                        }
                                    }

                                    add(French.INSTANCE)
                                }

                                "pt" -> {
                                    when (country.lowercase()) {
                                        "br" -> {
                                            if (supportList.contains(PortugueseBrazilLanguage.INSTANCE)) {
                                                add(PortugueseBrazilLanguage.INSTANCE)
                                            }
                                        }
                                    }

                                    add(PortugueseLanguage.INSTANCE)
                                }

                                "zh" -> {
                                    // Unlike the other branches, these regional Chinese entries
                                    // are added without a catalogue check.
                                    when (country.lowercase()) {
                                        "sg" -> {
                                            add(SIN)
                                        }

                                        "hk" -> {
                                            add(HaKaw)
                                        }

                                        "tw" -> {
                                            add(ChineseTaiwanLanguage)
                                        }
                                    }

                                    add(ChineseLanguage)
                                }

                                else -> {
                                    // Any other base code maps through Language.fromCode and is
                                    // added only if the result is in the catalogue.
                                    Language.fromCode(localeCode)?.let {
                                        if (supportList.contains(it)) {
                                            add(it)
                                        }
                                    }
                                }
                            }
                    }
                }
            }


            // Final order is saved choice, device locales, English, then the rest. For example,
            // with saved "fr" and device en-GB the list starts French, EnglishGb, English, and the
            // repeated English from the catalogue is dropped.
            defaultLanguageList.addAll(supportLangList)
            defaultLanguageList.add(English.INSTANCE)
            defaultLanguageList.addAll(supportList)

            val list = defaultLanguageList.toMutableList()
            // The list is never empty because English is always added. Auto-select sets enabled,
            // so applySelectedLanguage can act at once. Otherwise only selected is set.
            if (languageState.isAutoSelectDefaultLanguage) {
                list[0].enabled = true
            } else {
                list[0].selected = true
            }

            supportedLanguageAdapter.submitList(list)
        }
    }

    @Suppress("MagicNumber")
    private fun updateActionButtons(visible: Boolean) {
        when (languageState.ctaStyle) {
            is TextLayer -> {
                binding.saveButton.visibleIf(visible)
                binding.applyButton.hide()
            }

            is TextIconLayer -> {
                binding.saveButton.visibleIf(visible)
                binding.applyButton.hide()
            }

            is IconLayer -> {
                binding.saveButton.hide()
                binding.applyButton.visibleIf(visible)
            }

            is IconCircleLayer -> {
                binding.saveButton.hide()
                binding.applyButton.visibleIf(visible)
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Loading an ad enables the buttons, and a failed load reveals them, so a first-time user
        // is never stuck on this screen. Both collectors run only while the screen is started.
        // The manager reports each native place's state on bannerResultFlow: the handler puts it into the
        // slot, and a loaded ad enables the buttons.
        val adManager = admob as AdmobManager
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adManager.bannerResultFlow.collect {
                    // Every emission goes to a new handler for slot 0; only interstitial or native
                    // results also enable the buttons.
                    LanguageAdResultHandler(this@LanguageActivity, 0).emit(it)
                    if (it is InterstitialAdResult || it is NativeAdResult) updateButtons(true)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adManager.adFailedFlow.collect {
                    // Any ad failure reveals the style's button, but it may stay disabled until a
                    // row is tapped or an ad loads.
                    updateActionButtons(true)
                }
            }
        }
    }

    @Suppress("MagicNumber")
    override fun initActions() {
        binding.backButton.setOnClick {
            finish()
        }

        binding.saveButton.setOnClick {
            applySelectedLanguage()
        }

        binding.nextButton.setOnClick {
            applySelectedLanguage()
        }

        binding.applyButton.setOnClick {
            applySelectedLanguage()
        }

        // The adapter callback enables and shows the action buttons, which is how a row tap
        // unlocks saving in the non-auto-select flow.
        backgroundExecutor.let { helper ->
            val adapter = LanguageAdapter(
                this,
                helper,
                languageState.itemBackgroundStyle,
                languageState.isShowFlag,
                languageState.isShowSecondaryLanguageName,
            ).apply {
                setHasStableIds(true)
                callback = {
                    updateButtons(true)
                    updateActionButtons(true)
                }
            }
            supportedLanguageAdapter = adapter
            binding.languageList.apply {
                setHasFixedSize(true)
                this.adapter = supportedLanguageAdapter
                // A grid with span count 1 lays the languages out as a single column.
                layoutManager = GridLayoutManager(context, 1)
                itemAnimator = DefaultItemAnimator()
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onAdClicked(adPlaceName: String) {
        // A click on the first place shows next only once a row is enabled. A click on the second
        // place shows it unconditionally, because that place loads only after a row was enabled.
        if (adPlaceName == "language_bottom") {
            supportedLanguageAdapter.currentList.let { languages ->
                if (languages.any { language ->
                        language.enabled
                    }) {
                    binding.nextButton.show()
                }
            }
            // destroyed is a companion flag set in onDestroy and not cleared in this class, so
            // after any instance has been destroyed these click events are no longer logged.
            if (!destroyed) {
                analytics.logEvent(
                    "first_open_2_language_ad_clicked",
                )
            }
        }

        if (adPlaceName == "language_2_bottom") {
            binding.nextButton.show()
            if (!destroyed) {
                analytics.logEvent(
                    "first_open_2_language_ad_clicked",
                )
            }
        }

        // Both places are torn down after any click, and the clicked place is preloaded again for
        // its next display.
        destroyAds()
        admob.preloadNativeAd(this, adPlaceName)
    }

    override fun loadAds() {
        // After a language has been applied in this process, ad loading and its analytics are
        // skipped.
        if (BaseApp.isColdStart) return
        // Funnel events are logged only while no language has been saved, that is, on the first
        // pick.
        if (getLanguageCode(this).isBlank()) {
            analytics.logEvent(
                "language_0_open",
            )
        }

        // A ready interstitial or native result for the first place counts as a successful preload
        // for analytics.
        val admobAdResult =
            admob.getAdResult("language_bottom")

        if (admobAdResult != null) {
            if (admobAdResult is InterstitialAdResult
                || admobAdResult is NativeAdResult
            ) {
                if (getLanguageCode(this).isBlank()) {
                    analytics.logEvent(
                        "language_1_preload_success",
                    )
                }
            }
        }

        // Without auto-select, an already enabled row means the user has picked, so the second
        // place loads. Otherwise the first place loads and the second is preloaded for after the
        // pick. With auto-select, the first place always loads.
        if (!languageState.isAutoSelectDefaultLanguage) {
            supportedLanguageAdapter.currentList.let { languages ->
                if (languages.any { language ->
                        language.enabled
                    }) {
                    (admob as AdmobManager).loadNativeAd(
                        this,
                        "language_2_bottom",
                    )
                } else {
                    (admob as AdmobManager).loadNativeAd(
                        this,
                        "language_bottom",
                    )
                    admob.preloadNativeAd(
                        this,
                        "language_2_bottom",
                    )
                }
            }
        } else {
            (admob as AdmobManager).loadNativeAd(
                this,
                "language_bottom",
            )
        }
    }

    /**
     * Clears both native places, the same pair that loadAds and onAdClicked use.
     */
    override fun destroyAds() {
        (admob as AdmobManager).destroyNativeAd(this, "language_bottom", false)
        (admob as AdmobManager).destroyNativeAd(this, "language_2_bottom", false)
    }

    /**
     * Hands the base class this activity's RemoteConfigViewModel.
     */
    override val baseViewModel
        get() = viewModel

    companion object {
        var destroyed = false
    }

    override val backEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records this screen as current app-wide; light status and navigation bars ask for dark
        // system icons on a light background.
        BaseApp.currentScreen = ScreenType.ChangeLanguage
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        logAnalyticsWindowFocusEvents(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Logs again on each focus change, as well as once in onCreate.
        logAnalyticsWindowFocusEvents(this)
    }


    override fun onResume() {
        super.onResume()
        // Rebinding row 0 on resume replays its animation in the auto-select style (the config
        // carries no separate animation switch).
        if (languageState.isAutoSelectDefaultLanguage) {
            lifecycleScope.launch {
                supportedLanguageAdapter.notifyItemChanged(0)
            }
        }
    }
}
