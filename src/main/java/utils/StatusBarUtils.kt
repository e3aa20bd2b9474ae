package utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lays the screen out under a see-through status bar (the intro pages fill the whole window). */
fun Activity.setVisibilityStatusBar() {
    // Content then draws under the bar, so the pages handle the top insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}
