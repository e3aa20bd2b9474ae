package app.uri

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks one image from the device's gallery for [fragment] and hands its content Uri to
 * [onImageSelected]; a cancelled pick goes to [onCancel]. It registers its launcher when built, so it
 * has to be built before the fragment is started.
 */
class ImagePickerLauncher(fragment: Fragment) {

    var onImageSelected: ((Uri) -> Unit)? = null

    /** Told when the picker closes without an image. */
    var onCancel: (() -> Unit)? = null

    /**
     * registerForActivityResult throws once the fragment is past CREATED, so this has to be built
     * early. The callback reads both handlers when the result arrives, so they can be set later.
     */
    private val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) onImageSelected?.invoke(uri) else onCancel?.invoke()
        }

    /** Opens the gallery's image picker. */
    fun pick() {
        launcher.launch("image/*")
    }
}
