/*
 * Polls every 100 ms over repeated 30-second countdowns, checking w_2.l for the fragment's context
 * and request. When it returns true and an activity is present, it brings MainActivity forward
 * with clear-top and reorder-to-front flags and clears owner.cooldownTimer. An exception or a
 * detached fragment at finish also clears it.
 */
package app.permission

import android.content.Intent
import android.os.CountDownTimer
import com.google.common.util.concurrent.w_2
import com.elnetra.featuremain.ui.MainActivity

/**
 * Polls whether [request] has been granted and, once it is, brings
 * [MainActivity] back to the front. Restarts itself while the fragment is attached.
 */
internal class PermissionPollingTimer(
    private val owner: PermissionRequester,
    private val request: Permission,
) : CountDownTimer(30000, 100) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            // requireContext throws once the fragment is detached, which the catch below handles
            // by stopping polling.
            val context = owner.fragment.requireContext()
            when (w_2.l(context, request)) {
                true -> {
                    val activity = owner.fragment.activity
                    if (activity != null) {
                        val intent = Intent(activity, MainActivity::class.java).apply {
                            this.flags =
                                (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        }
                        owner.fragment.startActivity(intent)
                        // Clearing the owner's timer after launching keeps later ticks from
                        // starting the activity again.
                        owner.cooldownTimer?.cancel()
                        owner.cooldownTimer = null
                    }
                }

                false -> Unit
            }

        } catch (exception: Exception) {

            owner.cooldownTimer?.cancel()
            owner.cooldownTimer = null
        }
    }

    override fun onFinish() {
        when (owner.fragment.isAdded) {
            // Restarting runs another full 30000 ms cycle.
            true -> start()
            false -> {

                owner.cooldownTimer?.cancel()
                owner.cooldownTimer = null
            }
        }
    }
}
