/*
 * Shows category items as either full grid cells or simpler rows, and picks the layout from the
 * item's position. Clicking a grid cell reports the item and a selection flag to callbacks that
 * the owner sets. A bind that carries PAYLOAD_UPDATE_FILE_NAME refreshes only the selection
 * visuals and leaves the text and icon unchanged.
 */
package app.nearby

import adapters.BaseListAdapter
import extensions.visibleIf
import adapters.BaseViewHolder
import app.threading.ThreadExecutors
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.elnetra.featuremain.databinding.ItemLocationNearbyGridBinding
import binding.NearbyCategoryItemBinding

class LocationNearbyAdapter(
    viewHolderExecutor: ThreadExecutors, listDiffCallback: DiffUtil.ItemCallback<Any>
) : BaseListAdapter<ViewBinding, Any>(viewHolderExecutor, listDiffCallback) {

    /**
     * Called only with true, right after onItemClick, whenever a grid cell is clicked. Nothing in
     * this adapter ever passes false.
     */
    var onItemSelected: ((Boolean) -> Unit)? = null

    var onItemClick: ((FriendInfo) -> Unit)? = null

    /**
     * The viewType comes from getItemViewType. VIEW_TYPE_FRIEND and any unknown type both inflate
     * NearbyCategoryItemBinding.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            VIEW_TYPE_LOCATION_NEARBY_GRID -> {
                ItemLocationNearbyGridBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            }

            VIEW_TYPE_FRIEND -> {
                val inflater = LayoutInflater.from(parent.context)
                NearbyCategoryItemBinding.inflate(inflater, parent)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                NearbyCategoryItemBinding.inflate(inflater, parent)
            }
        }
    }

    override fun bindItem(binding: ViewBinding, item: Any, holder: BaseViewHolder) {
        // Every submitted list must hold only FriendInfo, because this cast throws on any other
        // item.
        item as FriendInfo
        val input = item.title
        when (binding) {
            is ItemLocationNearbyGridBinding -> {
                binding.tvTitle.apply {
                    text = input
                    binding.ivIcon.setImageResource(item.iconRes)
                    // The title is always marked selected, whatever item.isSelected says. Only the
                    // root and ivSelected follow the item's own flag.
                    isSelected = true
                }
                binding.root.run {
                    // The click runs onItemClick first and then onItemSelected(true). It does not
                    // change item.isSelected itself, so the selection visuals only change when a
                    // new list or payload bind arrives.
                    setOnClickListener {
                        onItemClick?.invoke(item)
                        onItemSelected?.invoke(true)
                    }
                    isSelected = item.isSelected
                }

                binding.ivSelected.run {
                    this.visibleIf(item.isSelected)
                }
            }

            is NearbyCategoryItemBinding -> {
                binding.primaryText.text = input
            }
        }
    }

    /**
     * Positions 0 and 4 get the row layout and every other position gets the grid cell. For
     * example, position 4 returns VIEW_TYPE_FRIEND and position 5 returns
     * VIEW_TYPE_LOCATION_NEARBY_GRID.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listOf(0, 4).contains(position))
            VIEW_TYPE_FRIEND else VIEW_TYPE_LOCATION_NEARBY_GRID
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int, payloads: MutableList<Any>
    ) {
        val viewBinding = holder.binding
        when (viewBinding) {
            is ItemLocationNearbyGridBinding -> {
                // Only the first payload is compared. A match redraws only the selection state,
                // and anything else falls through to a full bind via super.
                if (payloads.getOrNull(0)?.equals(
                        PAYLOAD_UPDATE_FILE_NAME
                    ) == true
                ) {
                    // getOrNull skips a stale out-of-range position instead of throwing.
                    val item = getCurrentList().getOrNull(position) as FriendInfo?
                    if (item != null) {
                        viewBinding.root.run {
                            isSelected = item.isSelected

                        }
                        viewBinding.tvTitle.run {
                            this.isSelected = true

                        }
                        viewBinding.ivSelected.run {
                            this.visibleIf(item.isSelected)
                        }
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }

            is NearbyCategoryItemBinding -> {
                // Rows ignore payloads and never call super, so they only ever set their text
                // here.
                val item = getCurrentList().getOrNull(position) as FriendInfo?
                if (item != null) {
                    viewBinding.primaryText.text = item.title
                }
            }
        }

    }

    /**
     * This id backs setHasStableIds(true) in the owner, so FriendInfo ids must be unique. Indexing
     * directly throws for an out-of-range position.
     */
    override fun getItemId(position: Int): Long {
        return (getCurrentList()[position] as FriendInfo).id
    }

    companion object {
        const val VIEW_TYPE_FRIEND = 1
        const val VIEW_TYPE_LOCATION_NEARBY_GRID = 2
        const val PAYLOAD_UPDATE_FILE_NAME = "PAYLOAD_UPDATE_FILE_NAME"
    }

    var defaultItem: FriendInfo? = null
}
