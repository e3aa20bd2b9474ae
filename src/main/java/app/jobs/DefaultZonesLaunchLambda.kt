package app.jobs

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** * Lambda: Launch on Default dispatcher và gọi inserter. */
suspend fun defaultZonesLaunchLambda(context: FragmentActivity, vm: AccountViewModel) {
    // Runs the default zone inserts on Dispatchers.Default instead of the caller's dispatcher.
    withContext(Dispatchers.Default) {
        defaultZonesInsertLambda(context, vm)
    }
}
