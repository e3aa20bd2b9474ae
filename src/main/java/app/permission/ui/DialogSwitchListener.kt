/*
 * Checked-change listener for the dialog's three switches, with the index choosing which switch
 * and permission it watches. When a switch turns checked while w_2.l returns false for its
 * permission, the listener sets that same switch back off. The checked state therefore tracks the
 * value onResume assigns from w_2.l, not the user's tap.
 */
package app.permission.ui

import android.widget.CompoundButton
import app.permission.CameraPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.l
import com.google.common.util.concurrent.w_2

/**
 * Unchecks a switch again when its permission has not been granted yet.
 */
class DialogSwitchListener(
    private val fragment: RequestPermissionDialog,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        with(fragment) {
            // Index 0 is location and 1 is camera; 2 and any other value fall to notification.
            when (index) {
                0 -> {
                    if (!w_2.l(requireActivity(), LocationPermission)) {
                        // Only a change to checked is undone. Setting false here fires this
                        // listener again with checked false, which passes through and stops the
                        // loop.
                        if (checked) {
                            binding.swLocation.isChecked = false
                        }
                    }
                }

                1 -> {
                    if (!w_2.l(requireActivity(), CameraPermission)) {
                        if (checked) {
                            binding.swCamera.isChecked = false
                        }
                    }
                }

                else -> {
                    if (!w_2.l(requireActivity(), NotificationPermission)) {
                        if (checked) {
                            binding.swNotification.isChecked = false
                        }
                    }
                }
            }
        }
    }
}
