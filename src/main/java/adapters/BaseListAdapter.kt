package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.threading.ThreadExecutors

/** A row holding its binding. */
class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * List adapter whose rows are view bindings: the subclass makes a row's binding and fills it
 * with its item. Lists are compared on the app's background executor.
 */
abstract class BaseListAdapter<VB : ViewBinding, T : Any>(
    executors: ThreadExecutors,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BaseViewHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(executors.backgroundExecutor).build()
) {

    /**
     * Called once per new row; the binding made here is the one later handed to bindItem.
     */
    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(binding: VB, item: T, holder: BaseViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(createBinding(parent, viewType))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast to VB holds because every holder's binding was made by createBinding.
        bindItem(holder.binding as VB, getItem(position), holder)
    }
}
