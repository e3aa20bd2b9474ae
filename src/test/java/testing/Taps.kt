package testing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue

/**
 * Taps [view] as a user can: only when it is shown with a size and shows something (a word, a
 * picture, or a child that does). Tests that tap through it run at a phone's size
 * (`@Config(qualifiers = PHONE)`): Robolectric's default screen is smaller than a phone's.
 */
fun tap(view: View) {
    // The message gives the size, since zero usually means the view was never laid out.
    assertTrue("${view.javaClass.simpleName} #${view.id} can't be seen or tapped: ${view.width} x ${view.height}", view.showsSomething())
    view.performClick()
}

const val PHONE = "w411dp-h891dp"

/**
 * isShown also needs every ancestor to be visible. A TextView with only a hint counts, and other
 * plain views need a background.
 */
private fun View.showsSomething(): Boolean = isShown && width > 0 && height > 0 && when (this) {
    is TextView -> text.isNotEmpty() || !hint.isNullOrEmpty()
    is ImageView -> drawable != null
    is ViewGroup -> (0 until childCount).any { getChildAt(it).showsSomething() }
    else -> background != null
}
