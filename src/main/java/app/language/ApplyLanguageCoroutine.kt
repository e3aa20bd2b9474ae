package app.language

import ads.showAdPlace
import extensions.hide
import extensions.show
import android.annotation.SuppressLint
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.elnetra.featurefirst.intro.IntroActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.sylavia.IntroV3Activity
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay
import launcher.MainLauncher

/**
 * The API 33 branch is guarded by the SDK_INT check below, so the NewApi lint warning is
 * suppressed for the whole function.
 */
@SuppressLint("NewApi")
suspend fun LanguageActivity.applyLanguage(languageItem: LanguageItem) {
    val introConfig = remoteConfigRepository.introductionScreenConfig
    // Intro ads are requested before the 3-second pause, which gives them time to load before the
    // intro screen opens. The same condition picks the screen at the end.
    if ((isLanguageSaved || isFirstOpen) && introConfig.isEnabled) {
        when (introConfig.type) {
            2 -> {
                introConfig.v2BottomIds.forEach { id ->
                    adManager.showAdPlace(this, "intro_v2_bottom", id)
                }
                introConfig.v2ItemIds.forEach { id ->
                    adManager.showAdPlace(this, "intro_item_v2_full", id)
                }
            }

            3 -> {
                introConfig.v3BottomIds.forEach { id ->
                    adManager.showAdPlace(this, "intro_v3_bottom", id)
                }
                introConfig.v3ItemIds.forEach { id ->
                    adManager.showAdPlace(this, "intro_item_v3_full", id)
                }
            }

            else -> {
                adManager.showAdPlace(this, "intro_bottom")
            }
        }
    }
    // Narrows the list to the selected row(s) so only the chosen language stays visible while the
    // result layout shows.
    supportedLanguageAdapter2.submitList(supportedLanguageAdapter2.currentList.filter { it.selected }.toList())
    binding.ivRight.hide()
    binding.ivSaveCircle.hide()
    binding.btSaveBackup.hide()
    binding.layoutBannerNative.hide()
    binding.layoutResult.show()
    // Holds the result view on screen for 3 seconds before the locale changes, because setting the
    // locale may recreate the activity.
    delay(3000)
    // LocaleManager exists only from API 33. Older versions go through AppCompatDelegate, which
    // needs AppCompat's locale support to persist the choice.
    if (Build.VERSION.SDK_INT >= 33) {
        getSystemService(LocaleManager::class.java)
            .applicationLocales = LocaleList.forLanguageTags(languageItem.code)
    } else {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageItem.code))
    }
    // On first open, or once a language has been saved, the flow moves on to the intro or main
    // screen. Otherwise the screen is just closed.
    if (isLanguageSaved || isFirstOpen) {
        if (remoteConfigRepository.introductionScreenConfig.isEnabled) {
            when (remoteConfigRepository.introductionScreenConfig.type) {
                2 -> IntroV2Activity.launch(this, languageArg)
                3 -> IntroV3Activity.openIntroFromShortcut(this, languageArg)
                else -> IntroActivity.openFromShortcut(this, languageArg)
            }
        } else {
            MainLauncher.startMainScreen(this, languageArg)
        }
    } else {
        finish()
    }
}
