/*
 * Checks whether the device runs API level 30 (Android R) or newer.
 */
package com.elnetra.base.data

import android.os.Build

object CommonUtil {

    fun isApi30orHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
