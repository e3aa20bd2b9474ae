/*
 * Binds User items to friend rows in a list adapter. Each bind hides the request, selection, more
 * and divider views, loads the avatar and shows whether tracking is available. Row clicks go to
 * clickHandler with the bound user, and item ids come from the hash of the user id.
 */
package app.friends2

import android.view.LayoutInflater
import extensions.hide
import extensions.show
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.elnetra.base.data.User
import app.res.Drawable2
import app.res.R.string as StringIds
import app.threading.ThreadExecutors
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.databinding.ItemFriendBinding

class FriendAdapter(
    executors: ThreadExecutors,
    diffCallback: DiffUtil.ItemCallback<Any>
) : BaseListAdapter<ItemFriendBinding, Any>(executors, diffCallback) {

    /**
     * Read at click time, so setting it after rows are bound still takes effect; while it is null,
     * row clicks do nothing.
     */
    var clickHandler: FriendActionHandler? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemFriendBinding {
        return ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun bindItem(binding: ItemFriendBinding, item: Any, holder: BaseViewHolder) {
        val itemView = binding as ItemFriendBinding
        val friend = item as User
        val context = itemView.root.getContext()
        // These views are reset on every bind because holders are recycled, so a row never keeps
        // state from an earlier item.
        itemView.requestActions.hide()
        itemView.checkSelect.hide()
        itemView.btnMore.hide()
        itemView.divider.hide()
        itemView.detailArrow.show()
        itemView.tvStatusItem.show()
        // An empty avatar URL skips the remote load and shows the placeholder directly. The URL is
        // also the cache signature, so a changed URL does not reuse the cached image.
        if (friend.avt.length > 0) {
            Glide.with(context)
                .load(friend.avt)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(friend.avt))
                .placeholder(Drawable2.ic_avt_empty)
                .error(Drawable2.ic_avt_empty)
                .into(itemView.ivAvatar)
        } else {
            Glide.with(context).load(Drawable2.ic_avt_empty).into(itemView.ivAvatar)
        }
        itemView.tvName.setText(friend.name)
        itemView.tvStatusItem.setText(
            context.getString(
                if (friend.trackingAvailable) StringIds.friend_available else StringIds.friend_not_available
            )
        )
        // The selected state follows the same flag as the status text.
        itemView.tvStatusItem.setSelected(friend.trackingAvailable)
        itemView.root.setOnClickListener(View.OnClickListener { clickHandler?.invoke(friend) })
    }

    override fun getItemId(position: Int): Long {
        // Ids come from userId's hashCode widened to Long, so the same user keeps the same id
        // across list updates; a non-User item throws ClassCastException.
        return (this.currentList.get(position) as User).userId.hashCode().toLong()
    }
}
