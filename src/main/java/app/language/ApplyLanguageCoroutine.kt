/*
 * Applies the language the user picked on the language screen. It first requests intro ad places
 * when an intro will follow. It then shrinks the list to the chosen row, swaps the buttons for the
 * result layout, and waits three seconds before setting the app locale. After that it opens one of
 * the intro launchers or the main screen, or just finishes the activity when neither the
 * saved-language flag nor the first-open flag is set.
 */
package app.language

import extensions.hide
import extensions.show
import android.annotation.SuppressLint
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.intro.IntroShortcutLauncher
import app.sylavia.pages.IntroLauncher
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay
import launcher.MainLauncher
import intro.IntroShortcutLauncher as IntroV2Launcher

/**
 * NewApi is suppressed because LocaleManager is used only inside the SDK 33 check below.
 */
@SuppressLint("NewApi")
suspend fun LanguageActivity.applyLanguage(languageItem: Language) {
    val introConfig = remoteConfig.getConfigIntroductionScreen()
    // Ad places are requested only in the cases where the navigation check at the end goes on to
    // launch an intro screen.
    if ((isLanguageSaved || isFirstOpen) && introConfig.isEnable) {
        when (introConfig.versionUsage) {
            2 -> {
                // Each configured page position is cast to Int before being passed as the ad
                // place's position.
                introConfig.v2AdPagePositions.forEach { id ->
                    adsManager.showAdPlace(this, "intro_v2_bottom", false, id as Int)
                }
                introConfig.v2FullAdPagePositions.forEach { id ->
                    adsManager.showAdPlace(this, "intro_item_v2_full", false, id as Int)
                }
            }

            3 -> {
                introConfig.v3AdPagePositions.forEach { id ->
                    adsManager.showAdPlace(this, "intro_v3_bottom", false, id as Int)
                }
                introConfig.v3AdFullPagePositions.forEach { id ->
                    adsManager.showAdPlace(this, "intro_item_v3_full", false, id as Int)
                }
            }

            else -> {
                adsManager.showAdPlace(this, "intro_bottom", false, 0)
            }
        }
    }
    // Keeps only rows marked selected, so the list collapses to the chosen language while the
    // result layout is shown.
    supportedLanguageAdapter.submitList(supportedLanguageAdapter.currentList.filter { it.selected }.toList())
    binding.saveButton.hide()
    binding.applyButton.hide()
    binding.nextButton.hide()
    binding.layoutBannerNative.hide()
    binding.layoutResult.show()
    // The delay suspends instead of blocking, which keeps the result layout on screen; if the
    // coroutine is cancelled during the wait, the locale is never applied.
    delay(3000)
    // From API 33 the framework LocaleManager stores per-app locales; older versions go through
    // AppCompat with the same language tag.
    if (Build.VERSION.SDK_INT >= 33) {
        getSystemService(LocaleManager::class.java)
            .applicationLocales = LocaleList.forLanguageTags(languageItem.code)
    } else {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageItem.code))
    }
    if (isLanguageSaved || isFirstOpen) {
        if (introConfig.isEnable) {
            when (introConfig.versionUsage) {
                2 -> IntroV2Launcher.launch(this, languageArg)
                3 -> IntroLauncher.openIntroFromShortcut(this, languageArg)
                else -> IntroShortcutLauncher.openFromShortcut(this, languageArg)
            }
        } else {
            MainLauncher.startMainScreen(this, languageArg)
        }
    } else {
        // With neither flag set, no screen is launched; the activity just closes once the locale
        // has been set.
        finish()
    }
}
