package countrypicker

import android.content.Context
import android.util.Log

/** Hands the device id the app stored on its first start to the country picker's host. */
class CountryPickerHost {
    /**
     * Only writes a debug log line; the uuid is not stored here.
     */
    fun syncUuid(context: Context, uuid: String) {
        Log.d("CountryPickerHost", "syncUuid: $uuid for ${context.packageName}")
    }
}
