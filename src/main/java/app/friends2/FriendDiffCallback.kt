/*
 * Tells the list differ that two rows are the same user when their user ids match, and that no
 * rebind is needed while name, avatar, online flag and tracking availability are all equal.
 */
package app.friends2

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.base.data.User

class FriendDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as User).userId == (newItem as User).userId

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldUser = oldItem as User
        val newUser = newItem as User
        return oldUser.name == newUser.name
                && oldUser.avt == newUser.avt
                && oldUser.hasOnline == newUser.hasOnline
                && oldUser.trackingAvailable == newUser.trackingAvailable
    }
}
