/*
 * OpenFeatureEvent data class carrying a flag and country info; equality compares both fields.
 */
package app.jobs

import com.elnetra.base.data.CountryInfo

data class OpenAddFriendInfo(
    val isAddFriend: Boolean,
    val countryInfo: CountryInfo
) : OpenFeatureEvent()
