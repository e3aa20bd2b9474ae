package app.countrycode

import android.view.View

/**
 * The settings prompt's buttons: code 0 runs the dialog's confirm action (open the app settings)
 * and closes it, any other code only closes it.
 */
class OpenSettingClickListener(private val dialog: PermissionRequestDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (code == 0) {
            // When viewModel is null, code 0 also just closes the dialog.
            dialog.viewModel?.invoke()
        }
        dialog.dismiss()
    }
}
