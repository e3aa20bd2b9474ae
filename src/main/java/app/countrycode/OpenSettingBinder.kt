/*
 * Assembles the permission-settings dialog's binding from a fragment's view without a generated
 * bind call. Seven children are fetched in nested order, and id is advanced before each lookup so
 * that, when one is absent, id names the missing view. tvStep1 must exist but is left out of the
 * binding. The root must be a ScrollView, or the cast throws ClassCastException.
 */
package app.countrycode

import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.databinding.DialogOpenSettingRequestPermissionBinding
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class OpenSettingBinder : (Fragment) -> DialogOpenSettingRequestPermissionBinding {
    override fun invoke(fragment: Fragment): DialogOpenSettingRequestPermissionBinding {
        // Calling this before the fragment has a view makes requireView throw
        // IllegalStateException.
        val view = fragment.requireView()
        var id = ViewIds.btn_open_setting
        val btnOpenSetting = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnOpenSetting != null) {
            id = ViewIds.titleDialog
            val titleDialog = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (titleDialog != null) {
                id = ViewIds.tv_cancel
                val tvCancel = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (tvCancel != null) {
                    id = ViewIds.tvStep1
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.tvStep2
                        val tvStep2 = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (tvStep2 != null) {
                            id = ViewIds.tvStep3
                            val tvStep3 = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (tvStep3 != null) {
                                id = ViewIds.tvStep4
                                val tvStep4 = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (tvStep4 != null) {
                                    // Arguments follow the binding's constructor order: root,
                                    // button, title and cancel, then steps 2 to 4.
                                    return DialogOpenSettingRequestPermissionBinding(
                                        view as ScrollView,
                                        btnOpenSetting,
                                        titleDialog,
                                        tvCancel,
                                        tvStep2,
                                        tvStep3,
                                        tvStep4,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into a
        // package:type/entry name for the NullPointerException message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
