package com.elnetra.featurefirst.splash

import androidx.activity.OnBackPressedCallback

/**
 * Swallows back while the splash runs, so the user cannot leave before it routes on.
 */
class SplashBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
