/*
 * Compares friend entries for the list adapter's diffing. Two items are the same user when their
 * `userId` values match, and unchanged when name, avatar, coordinates and online flag all match.
 * Both arguments are cast to `User`, so any other item type throws.
 */
package app.map2

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.base.data.User

class FriendItemBinder : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as User
        newItem as User
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as User
        newItem as User
        return oldItem.name == newItem.name && oldItem.avt == newItem.avt && oldItem.userLocation.lat == newItem.userLocation.lat && oldItem.userLocation.lng == newItem.userLocation.lng && oldItem.hasOnline == newItem.hasOnline
    }
}
