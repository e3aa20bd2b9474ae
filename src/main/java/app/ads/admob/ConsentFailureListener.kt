package app.ads.admob

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlinx.coroutines.launch

/**
 * A failed consent update is only logged; ads are then marked initialized without a consent
 * form, so the screens waiting for them go on.
 */
class ConsentFailureListener(val admobManager: AdmobManager, val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(requestConsentError: FormError) {
        Log.e("AdmobManager", "RequestConsentError " + String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
        // The waiter runs after a failure too, so startup goes on without a consent form.
        admobManager.scope.launch { InitConsentWaiter(admobManager)() }
    }
}
