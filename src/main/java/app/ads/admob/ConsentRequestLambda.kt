/*
 * Loads consent debug settings off the main thread and announces the consent step on the event
 * channel. It then requests a consent info update and shows the consent form when the platform
 * says one is required.
 */
package app.ads.admob

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.ads.state.AdConsentEvent
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestConsentInfo(manager: AdmobManager, activity: SplashActivity) {
    val debugConfig = withContext(Dispatchers.IO) {
        manager.consentConfigLoadCoroutine()
    }
    manager.eventChannel.send(AdConsentEvent)

    val debugSettings = ConsentDebugSettings.Builder(manager.context).apply {
        // Debug geography is forced to EEA only when the loaded config enables debugging.
        if (debugConfig.debugEnabled) {
            setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        } else {
            setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)
        }
        addTestDeviceHashedId("2E7FE44315F4E872E9038913CA5184D9")
        debugConfig.debugListTestDeviceHashedId.forEach {
            addTestDeviceHashedId(it)
        }
    }.build()

    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .setConsentDebugSettings(debugSettings)
        .build()

    // consentInformation must already be set, because the !! throws otherwise; a success loads the
    // form with ConsentDismissListener, and a failure goes to ConsentFailureListener.
    manager.consentInformation!!.requestConsentInfoUpdate(
        activity,
        params,
        { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(manager)) },
        ConsentFailureListener(manager, 3)
    )
}
