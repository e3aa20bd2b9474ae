package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elnetra.featurefirst.R

/**
 * Asks the user before the system notification-permission prompt; allow and deny each run the
 * listener the host set.
 */
class PermissionDialog : DialogFragment() {
    private var onAllowListener: (() -> Unit)? = null
    private var onDenyListener: (() -> Unit)? = null

    fun setOnAllowListener(listener: () -> Unit) {
        onAllowListener = listener
    }

    fun setOnDenyListener(listener: () -> Unit) {
        onDenyListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system restores has lost its listeners: it goes, and the host asks again.
        if (onAllowListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_notification_title)
            .setMessage(R.string.permission_notification_message)
            .setPositiveButton(R.string.permission_allow) { _, _ -> onAllowListener?.invoke() }
            .setNegativeButton(R.string.permission_deny) { _, _ -> onDenyListener?.invoke() }
            .create()
    }
}
