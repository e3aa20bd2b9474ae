package app.nearby

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same category when their ids match; a change of selection alone is sent as the
 * adapter's PAYLOAD_UPDATE_FILE_NAME payload, so only the selection state is rebound.
 */
class LocationNearbyDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as FriendInfo).id == (newItem as FriendInfo).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as FriendInfo) == (newItem as FriendInfo)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as FriendInfo
        newItem as FriendInfo
        return if (oldItem.copy(isSelected = newItem.isSelected) == newItem) {
            LocationNearbyAdapter.PAYLOAD_UPDATE_FILE_NAME
        } else {
            null
        }
    }
}
