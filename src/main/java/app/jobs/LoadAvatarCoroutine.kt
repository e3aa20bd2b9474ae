/*
 * Passes the message, a pixel size taken from the 48dp dimension for both width and height, the
 * primary colour resource and a MainUiObserver with index 5 to w_2.p. Branch 5 of that observer
 * treats its value as a Bitmap and shows it in the avatar view.
 */
package app.jobs

import app.res.R
import com.google.common.util.concurrent.w_2

suspend fun loadAvatar(message :String, fragment: MainFragment){
    val size = fragment.resources.getDimensionPixelSize(R.dimen._48dp)
    w_2.p(
        message,
        size,
        fragment.resources.getDimensionPixelSize(R.dimen._48dp),
        R.color.colorPrimary,
        MainUiObserver(fragment, 5),
    )
}
