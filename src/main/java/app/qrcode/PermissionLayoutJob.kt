package app.qrcode

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.res.ViewIds
import com.elnetra.featuremain.databinding.UiStateFlow
import extensions.setOnClick
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the camera-permission layout shown while the camera is not allowed: its "open settings"
 * text opens the app's system settings, where a permission denied for good can be given.
 */
class PermissionLayoutJob(
    private val layout: UiStateFlow,
    private val fragment: QrCodeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val openSetting = layout.subContent.findViewById<View>(ViewIds.openSetting)
        openSetting.setOnClick {
            val context = fragment.requireContext()
            // The context is read at click time, so the listener holds no context of its own. The
            // Uri is "package:<packageName>", which picks this app's details screen.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
