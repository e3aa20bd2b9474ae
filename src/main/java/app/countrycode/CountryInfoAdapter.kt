/*
 * Binds CountryInfo rows (name, dial code and flag text) into CountryInfoItemBinding views, diffs
 * updates on the given executors with the given callback, and reports taps through onCountryClick.
 */
package app.countrycode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.threading.ThreadExecutors
import app.databinding.CountryInfoItemBinding
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import com.elnetra.base.data.CountryInfo

class CountryInfoAdapter constructor(
    executors: ThreadExecutors,
    diffCallback: DiffUtil.ItemCallback<CountryInfo>,
) : BaseListAdapter<ViewBinding, CountryInfo>(executors, diffCallback) {

    companion object {}

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding = CountryInfoItemBinding
        .inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun bindItem(
        binding: ViewBinding,
        item: CountryInfo,
        holder: BaseViewHolder
    ) {
        // The cast holds because createBinding only inflates CountryInfoItemBinding.
        val b = binding as CountryInfoItemBinding
        val data = item
        val context = b.root.context
        // Captured at bind time, so a click reports the position the row had when it was last
        // bound.
        val position = holder.bindingAdapterPosition
        b.tvCountry.text = data.name
        b.tvDialCode.text = data.dialCode
        b.ivFlag.text = data.flag
        b.root.setOnClickListener {
            onCountryClick?.invoke(data, position)
        }
    }

    /**
     * Stable IDs come from the hash of each country's id, the same field CountryInfoDiffCallback
     * uses to match items.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    var onCountryClick: ((CountryInfo, Int) -> Unit)? = null
}
