/*
 * When the consent form is dismissed, logs any error it reports, then always passes the manager to
 * AdmobManager.setupConsentAndAnalytics.
 */
package app.ads.admob

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(val admobManager: AdmobManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(loadAndError: FormError?) {
        loadAndError?.let {
            Log.e("AdmobManager", "LoadAndShowError " + String.format("%s: %s", it.errorCode, it.message))
        }
        AdmobManager.setupConsentAndAnalytics(admobManager)
    }
}
