package app.config.remote

import android.util.Log
import android.widget.Toast
import app.analytics.ActivityUtils
import conscrypt.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 10-second safety timeout. If the fetch is still pending after 10 seconds
 * we emit a timeout analytics event and launch [ModelCompanionBSerializer];
 * afterwards the repository is marked as initialized.
 */
private class FetchTimeoutLambda(private val repository: RemoteConfigRepository) {

    suspend fun invoke() {
        // Waits a fixed 10000 ms before checking whether the fetch has finished.
        delay(10000L)
        // Timeout handling runs only when the fetch has not already set initialized.
        if (!repository.initialized) {
            ActivityUtils.logEvent(repository.analyticsManager, "remote_config_fetch_timeout")
            val context = repository.context
            // The toast is shown only while online, so offline timeouts stay silent.
            if (AppUtils.isOnline(context)) {
                Toast.makeText(context, "fetch RemoteConfig Timeout!", 0).show()
            }
            Log.e("RemoteConfigRepository", "fetch complete timeout")
            // Launched rather than called, so this block does not wait for it to finish.
            repository.coroutineScope.launch(block = ModelCompanionBSerializer(repository, true, false, null))
        }
        // Set on both paths, so callers never wait past the timeout.
        repository.initialized = true
    }
}
