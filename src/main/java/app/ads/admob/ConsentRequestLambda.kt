package app.ads.admob

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads debug consent settings off the main thread, announces consent start, then asks UMP for a
 * consent update for this activity.
 */
internal suspend fun requestConsentInfo(manager: AdmobManager, activity: SplashActivity) {
    val debugConfig = withContext(Dispatchers.IO) {
        ConsentConfigLoadCoroutine(manager)
    }
    manager.eventChannel.send(AdConsentEvent)

    val debugSettings = ConsentDebugSettings.Builder(manager.context).apply {
        if (debugConfig.debugEnabled) {
            setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        } else {
            setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)
        }
        // A fixed hashed device id is always registered as a test device, plus any from the loaded
        // config.
        addTestDeviceHashedId("2E975C64DDAA3D9333C8FF6476133064")
        debugConfig.debugTestDeviceIds.forEach {
            addTestDeviceHashedId(it)
        }
    }.build()

    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .setConsentDebugSettings(debugSettings)
        .build()

    manager.consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        AdCallbackWrapper(7, activity, manager),
        ConsentFailureListener(manager, 3)
    )
}
