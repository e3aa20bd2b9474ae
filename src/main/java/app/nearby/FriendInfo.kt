package app.nearby

import androidx.annotation.DrawableRes

/**
 * One row of the nearby-places list: a category to search for (its title is the search query) or
 * a section header. Ids are the rows' stable ids.
 */
data class FriendInfo(
    val id: Long,
    val title: String,
    @DrawableRes val iconRes: Int,
    var isSelected: Boolean = false,
)
