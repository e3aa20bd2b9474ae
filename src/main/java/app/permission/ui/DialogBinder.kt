/*
 * Turns a Fragment into its DialogRequestPermissionBinding by binding the fragment's root view, so
 * it needs that view to exist already; requireView throws otherwise.
 */
package app.permission.ui

import androidx.fragment.app.Fragment
import com.elnetra.featuremain.databinding.DialogRequestPermissionBinding

class DialogBinder : (Fragment) -> DialogRequestPermissionBinding {
    override fun invoke(fragment: Fragment): DialogRequestPermissionBinding {
        return DialogRequestPermissionBinding.bind(fragment.requireView())
    }
}
