package listeners

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed location settings check: when Play services can resolve it, its dialog (turning
 * location on) is shown over [activity], answering with [requestCode]; other failures are logged.
 */
class FailureListener(private val activity: Activity, private val requestCode: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Only a resolvable failure carries a dialog, and its answer returns through the
        // activity's result with requestCode.
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(activity, requestCode)
            } catch (e: IntentSender.SendIntentException) {
                Log.e("LocationTracker", "Location settings resolution failed: ${e.message}")
            }
        } else {
            Log.e("LocationTracker", "Location settings check failed: ${exception.message}")
        }
    }
}
