/*
 * Builds the avatar request from the user's name, passing two sizes read from the same 48dp
 * dimension and the primary color to w_2.p, with a ProfileUiObserver whose case 2 shows a Bitmap
 * in ivAvatar.
 */
package app.profile

import com.google.common.util.concurrent.w_2
import com.elnetra.featuremain.R

internal suspend fun loadAvatar(
    sync: String,
    owner: SettingsFragment
) {
    val avatarSize = owner.resources.getDimensionPixelSize(R.dimen._48dp)
    val borderWidth = owner.resources.getDimensionPixelSize(R.dimen._48dp)
    val color = R.color.colorPrimary

    w_2.p(
        sync,
        avatarSize,
        borderWidth,
        color,
        ProfileUiObserver(owner, 2)
    )
}
