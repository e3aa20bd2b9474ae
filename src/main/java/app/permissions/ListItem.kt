package app.permissions

import app.res.R

/**
 * One row of the guide's "what permissions are needed" list (ServiceUnknownFragment): its number,
 * the sentence (one %s) and the permission's name, which the row highlights in the sentence.
 */
data class ListItem(val order: String, val descriptionRes: Int, val permissionNameRes: Int) {

    /**
     * order is a display label, not taken from the list index, so reordering the items means
     * renumbering each one by hand.
     */
    companion object {
        /** The permissions the app asks for, in the order the list shows them. */
        val items: List<ListItem> = listOf(
            ListItem("1", R.string.permission_needed_location_des, R.string.permission_needed_location),
            ListItem("2", R.string.permission_needed_notification_des, R.string.permission_needed_notification),
            ListItem("3", R.string.permission_needed_camera_des, R.string.permission_needed_camera),
            ListItem("4", R.string.permission_needed_battery_des, R.string.permission_needed_battery),
        )
    }
}
