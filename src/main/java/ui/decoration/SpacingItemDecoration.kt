/*
 * Gives every RecyclerView item horizontalSpacing on its left and right and verticalSpacing below
 * it. Only the first item also gets verticalSpacing above.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val verticalSpacing: Int, val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Fixed at 0, so the bottomSpacing branch below never runs.
     */
    val bottomSpacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.right = horizontalSpacing
        outRect.left = horizontalSpacing

        // Example: with verticalSpacing 8, the item at layout position 0 gets 8 above, and each
        // later item is separated by the previous item's bottom 8.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = verticalSpacing
        }
        // Because bottomSpacing is 0, the last item also gets verticalSpacing below it.
        if (position == itemCount - 1 && bottomSpacing > 0) {
            outRect.bottom = bottomSpacing
        } else {
            outRect.bottom = verticalSpacing
        }
    }

}
