/*
 * Configures process-wide services when the app starts: Adjust attribution in a sandbox or
 * production environment, a persisted device id, the startup initializers and the Places client.
 * onCreate calls super.onCreate first, so Hilt has injected appPreferences before initUuid is
 * launched on appScope. The id is written asynchronously, so code that reads it right after launch
 * may still find it empty.
 */
package com.elnetra.android

import org.apache.commons.lang3.StringUtils
import coroutines.CoroutineBuilders
import app.lifecycle.AdjustLifecycleCallbacks
import app.prefs.AppPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import env.isSandbox
import android.provider.Settings
import android.util.Log
import countrypicker.CountryPickerHost
import startup.StartupInitializer
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var appPreferences: AppPreferences

    // Stores the device id (ANDROID_ID, or a random UUID when unavailable) once.
    private suspend fun initUuid() {
        // Runs once per install: any stored saveUUID value skips generation, so the id stays
        // stable across launches.
        if (appPreferences.saveUUID.isNotEmpty()) {
            return
        }

        val salt = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        // ANDROID_ID can be null or empty, and either case falls back to a random UUID. That id
        // stays stable only through the stored copy.
        val uuid = if (salt.isNullOrEmpty()) {
            UUID.randomUUID().toString()
        } else {
            salt
        }
        val uuidFinal = uuid.uppercase()
        appPreferences.saveUUID = uuidFinal
        CountryPickerHost().syncUuid(
            this, uuid
        )
        Log.d("AppDebug", "initUuid: $uuid ")
    }

    override fun onCreate() {
        super.onCreate()
        if (!StringUtils.isBlank("YOUR_ADJUST_APP_TOKEN")) {
            val approvalToken = "YOUR_ADJUST_APP_TOKEN"
            // isSandbox() picks the Adjust environment, while the log level stays DEBUG in both
            // environments.
            val environment: String = if (isSandbox()) {
                AdjustConfig.ENVIRONMENT_SANDBOX
            } else {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            val config = AdjustConfig(this, approvalToken, environment)
            config.setFbAppId("YOUR_FACEBOOK_APP_ID")
            config.setLogLevel(LogLevel.DEBUG)
            Adjust.onCreate(config)
            registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        }
        CoroutineBuilders.launch(appScope, block = { initUuid() })
        StartupInitializer.initialize(this)
        // The guard stops a repeated onCreate in the same process from initializing Places a
        // second time. The locale is fixed at the device default as of this call.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.places_api_key), Locale.getDefault())
        }
    }
}
