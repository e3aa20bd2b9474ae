/*
 * Matches old and new countries by id, then treats a matched row as changed only when the two
 * objects are not equal.
 */
package app.countrycode

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.base.data.CountryInfo

class CountryInfoDiffCallback : DiffUtil.ItemCallback<CountryInfo>() {

    override fun areItemsTheSame(oldItem: CountryInfo, newItem: CountryInfo): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CountryInfo, newItem: CountryInfo): Boolean =
        oldItem == newItem
}
