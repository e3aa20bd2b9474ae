/*
 * Keeps an optional MirerenClient and a log tag; validateAppId returns early while FailureGuard
 * reports this object disabled, and passes any Throwable to FailureGuard.handleThrowable.
 */
package app.mireren

import app.fledgeclient.MirerenClient
import app.safety.FailureGuard
import com.facebook.appevents.i_2

object MirerenManager {
    val TAG = "Mireren: " + this::class.java.simpleName
    var client: MirerenClient? = null

    fun validateAppId(appId: String, params: i_2) {
        if (FailureGuard.isDisabled(this)) {
            return
        }
        try {
        } catch (t: Throwable) {
            FailureGuard.handleThrowable(this, t)
        }
    }

}
