/*
 * Reads country_codes.json from the assets, parses it with Moshi into CountryInfo items and sorts
 * them with DialCodeLengthComparator; any exception from opening, reading or parsing is printed
 * and gives an empty list.
 */
package app.resources2

import com.elnetra.base.data.CountryInfo
import com.squareup.moshi.Types

/**
 * Reads the bundled country list; returns an empty list when it cannot be read.
 */
internal class CountryCodesLoader(private val viewModel: UserSessionManager) {
    suspend fun run(): List<CountryInfo> {
        return try {
            val jsonString =
                viewModel.appContext.assets.open("country_codes.json").bufferedReader().use {
                    it.readText()
                }
            val token = Types.newParameterizedType(List::class.java, CountryInfo::class.java)
            // A null parse result becomes an empty list before sorting.
            viewModel.moshi.adapter<List<CountryInfo>>(token).fromJson(jsonString).orEmpty()
                .sortedWith(DialCodeLengthComparator())
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
