/*
 * Waits 200 ms, then shows the rating bottom sheet only if the activity's view-model state allows
 * it. Its dismiss callback uses kind 1, which marks the app rated and opens the rating page.
 */
package app.jobs

import app.rating.RateBottomSheetDialog
import com.elnetra.featuremain.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ShowDialogJob(
    private val activity: MainActivity
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            delay(200)
        }

        if (!activity.viewModel.value.shouldShowRate) return
        RateBottomSheetDialog().apply {
            dismissCallback = BaseLayoutFragment(
                this, 1
            )
        }.show(activity.supportFragmentManager, "")

    }

}
