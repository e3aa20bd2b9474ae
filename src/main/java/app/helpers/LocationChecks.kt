package app.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import conscrypt.isLocationEnabled as isLocationServiceOn

/** Whether the app may read the location in the background; below Android 10 no separate grant exists. */
val Context.isBackgroundLocationGranted: Boolean
    get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED

/** Whether location is on (globally and GPS). */
val Context.isLocationEnabled: Boolean
    get() = isLocationServiceOn()
