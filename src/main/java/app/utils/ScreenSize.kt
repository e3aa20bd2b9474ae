package app.utils

import android.app.Activity
import app.firebase.support.screenWidthDp

/** True when the activity's window is at least 600dp wide: a tablet, an unfolded foldable or a wide split. */
val Activity.isLargeScreen: Boolean
    get() = screenWidthDp >= 600
