/*
 * Maps a value according to an integer selector. Selector 0 turns a Sequence into its iterator, 1
 * returns the argument unchanged and 2 tests it for null. Every higher selector ignores the
 * argument and returns a fixed string key. The flatten helper uses selectors 0 and 1 as its
 * iterator and identity functions.
 */
package app.ui

import kotlin.sequences.Sequence

class PropertyKeyMapper(val selector: Int): Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        // Negative selectors, like any selector above 28, fall through to the else branch and
        // return its key, so selector 29 and selector -1 give the same string.
        return when(selector) {
            0 -> (it as Sequence<*>).iterator()
            1 -> it
            2 -> it == null
            // Selectors from 3 on return the storage key of a delegated property
            3 -> "KEY_RATED_APP"
            4 -> "KEY_3D_MAP"
            5 -> "KEY_COUNT_REQUEST_NOTIFICATION_PERMISSION"
            6 -> "IS_GET_OR_CREATE_ACCOUNT"
            7 -> "SAVE_UUID"
            8 -> "SAVE_MY_LAT"
            9 -> "SAVE_MY_LNG"
            10 -> "SAVE_USER_NAME"
            11 -> "SAVE_AVATAR_URL"
            12 -> "SAVE_FRIEND_IDS"
            13 -> "SAVE_IS_ONLINE"
            14 -> "KEY_IS_SCHEDULE_NOTIFICATION_FIRST"
            15 -> "KEY_IS_SERVICE_RUNNING"
            16 -> "KEY_OPEN_IAP_FROM_UNINSTALL"
            17 -> "KEY_COUNT_REQUEST_LOCATION_PERMISSION"
            18 -> "KEY_MAP_TYPE_VALUE"
            19 -> "SAVE_IS_AVAILABLE"
            20 -> "KEY_SHOW_FIRST_SCREEN_SET_UP_PROFILE"
            21 -> "SAVE_PHONE_NUMBER"
            22 -> "KEY_COUNTRY_CODE"
            23 -> "KEY_BATTERY_PERCENT"
            24 -> "KEY_COUNT_REQUEST_BACKGROUND_LOCATION_PERMISSION"
            25 -> "KEY_SCHEDULE_DAILY_CONTENT_SCENARIO_VERSION"
            26 -> "KEY_COUNT_REQUEST_CAMERA_PERMISSION"
            27 -> "KEY_COUNT_REQUEST_CONTACT_PERMISSION"
            28 -> "KEY_COUNT_REQUEST_STORAGE_PERMISSION"
            else -> "KEY_USER_PAID_TO_REMOVE_ADS"
        }
    }
}
