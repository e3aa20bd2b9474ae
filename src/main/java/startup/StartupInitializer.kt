package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Starts the SDKs the app needs from its first moment: Firebase, from the options in the app's resources. */
object StartupInitializer {
    fun initialize(context: Context) {
        // Call this before any Firebase use; without options in the resources it sets nothing up.
        FirebaseApp.initializeApp(context)
    }
}
