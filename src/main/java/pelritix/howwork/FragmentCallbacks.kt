/*
 * Zero-argument function object whose kind picks a host operation: return the parent fragment,
 * inflate the current step layout, navigate back, or open the system screen for unused-app
 * restrictions.
 */
package pelritix.howwork

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.PackageManagerCompat

class FragmentCallbacks(
    val host: HowWorkStablyFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return host.requireParentFragment()
            // Passing a null parent means the inflated view is not attached and gets no layout
            // params from a root.
            1 -> return LayoutInflater.from(host.requireContext()).inflate(host.stepStates.layoutResId(), null)
            2 -> {
                host.navigateBack()
                return Unit
            }
            else -> {
                // Opens the system screen for the app's unused-app restrictions
                val context = host.requireContext()
                val packageName = host.requireContext().getPackageName()
                if (!PackageManagerCompat.areUnusedAppRestrictionsAvailable(context.packageManager)) {
                    // Throws instead of launching when the feature is unavailable, so callers of
                    // this kind must expect the exception.
                    throw UnsupportedOperationException("Unused App Restriction features are not available on this device")
                }
                val onePermissionsLauncher: Intent
                // API 31 and above open the app details settings screen; older versions use the
                // auto-revoke permissions action.
                if (Build.VERSION.SDK_INT >= 31) {
                    onePermissionsLauncher = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null as String?))
                } else {
                    val onePermissionsLauncher2 = Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS").setData(Uri.fromParts("package", packageName, null as String?))
                    // Below API 30 the intent is aimed at the permission revocation verifier app,
                    // and the !! throws if none is found.
                    onePermissionsLauncher = if (Build.VERSION.SDK_INT < 30)
                        onePermissionsLauncher2.setPackage(PackageManagerCompat.getPermissionRevocationVerifierApp(context.packageManager)!!)
                    else
                        onePermissionsLauncher2
                }
                host.startActivityForResult(onePermissionsLauncher, 1)
                return Unit
            }
        }
    }
}
