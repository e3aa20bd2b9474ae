package language

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

/**
 * The language the user picked for the app, as a language tag; blank until one is picked.
 */
fun getLanguageCode(context: Context): String {
    // From Android 13, LocaleManager keeps per-app languages; below that, AppCompat's own store
    // answers.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.getSystemService(LocaleManager::class.java)
            .applicationLocales.toLanguageTags()
    } else {
        AppCompatDelegate.getApplicationLocales().toLanguageTags()
    }
}
