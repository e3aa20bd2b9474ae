/*
 * Filters the country list for one query after a 200 ms pause, matching name or dial code without
 * regard to case. It then toggles the clear icon and submits the result to the dialog's adapter.
 */
package app.countrycode

import com.elnetra.base.data.CountryInfo
import extensions.hideIf
import kotlinx.coroutines.delay

class CountrySearchJob(
    private val query: String,
    private val dialog: CountryCodeDialog,
    private val countries: List<CountryInfo>,
) {
    suspend fun run() {
        // Debounce rapid typing
        delay(200L)
        // Discard if a newer search has arrived
        if (query != dialog.searchQuery) return
        val filtered = countries.filter {
            it.name.contains(query, ignoreCase = true) ||
                    it.dialCode.contains(query, ignoreCase = true)
        }
        dialog.binding.ivClearText.hideIf(query.isEmpty())
        dialog.countryInfoAdapter.submitList(filtered)
    }
}
