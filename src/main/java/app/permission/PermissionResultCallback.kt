/*
 * Routes an activity result to handling chosen by callbackKind. Kinds 0 and 3 read a map of
 * grants, and kinds 1, 2, 4 and all others read a Boolean. Every kind except 5 passes its work to
 * w_2.D with the owner's fragment.
 */
package app.permission

import com.google.common.util.concurrent.w_2
import androidx.activity.result.ActivityResultCallback

internal class PermissionResultCallback<T>(
    private val owner: PermissionRequester,
    private val callbackKind: Int
) : ActivityResultCallback<T> {

    // The result type depends on the contract this callback was registered with.
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: T) {
        when (callbackKind) {
            0 -> {
                val grants = result as Map<String, Boolean>
                // An empty map counts as denied, because all() alone returns true when there are
                // no entries.
                val allGranted = grants.values.isNotEmpty() && grants.values.all { it }
                w_2.D(owner.fragment) { PermissionCounterUpdater(owner, allGranted).execute() }
            }
            1 -> w_2.D(owner.fragment) { PermissionCounterRecorder(result as Boolean, owner).execute() }
            2 -> w_2.D(owner.fragment, CounterOneLambda(result as Boolean, owner))
            3 -> w_2.D(owner.fragment) { PermissionResultsEvaluator(result as Map<String, Boolean>, owner).execute() }
            4 -> w_2.D(owner.fragment, CounterTwoLambda(result as Boolean, owner))
            5 -> {
                // Kind 5 ignores the result and checks the pending permission again through w_2.l.
                // When nothing is pending, no listener is called.
                val pending = owner.pendingPermission ?: return
                owner.permissionGranted.invoke(
                    pending,
                    w_2.l(owner.fragment.requireContext(), pending)
                )
            }
            else -> w_2.D(owner.fragment, CounterThreeLambda(result as Boolean, owner))
        }
    }
}
