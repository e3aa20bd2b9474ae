/*
 * Wraps a Material Snackbar and restyles its internal message and action text views as soon as it
 * is built. Each instance starts as a rounded, padded, top-centred bar with black text of up to
 * three lines and a 2000 ms duration. The init block itself calls applyBackgroundRes and
 * applyLayoutGravity. Callers can call those again, or setBottomMargin, before show to change the
 * look or the position. snackbar and messageView are public so that callers set the text and the
 * action directly.
 */
package app.ui2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.res.R.color as ColorIds
import app.res.Dimen
import app.res.Drawable2
import app.res.R.style as Styles
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * A convenience class that provide SnackBar with quick responsive behaviour
 */
class SnackBarBuilder(private val context: Context, containerLayout: ViewGroup) {

    /**
     * The message starts empty and LENGTH_SHORT is replaced by a custom 2000 ms duration later in
     * init.
     */
    val snackbar: Snackbar = Snackbar.make(containerLayout, "", Snackbar.LENGTH_SHORT)
    private val snackbarView: View = snackbar.view

    /**
     * These ids come from the Material library's layout, so the lookups depend on that layout
     * containing both views.
     */
    val messageView: TextView = snackbarView.findViewById(R.id.snackbar_text)
    private val actionView: TextView = snackbarView.findViewById(R.id.snackbar_action)

    init {
        messageView.gravity = Gravity.CENTER_VERTICAL
        messageView.maxLines = 3

        actionView.gravity = Gravity.CENTER_VERTICAL

        val dimPadVertical = context.resources.getDimensionPixelSize(Dimen.design_snackbar_padding_vertical)
        // The negative margins cancel the snackbar's built-in vertical padding. Weight 1 lets the
        // message fill the row and pushes the action to the end.
        messageView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
            topMargin = -dimPadVertical
            bottomMargin = -dimPadVertical
        }

        val dimPadVerticalAction = context.resources.getDimensionPixelSize(Dimen.design_snackbar_padding_vertical)
        val dimOffsetStart = context.resources.getDimensionPixelSize(Dimen._8dp)
        val dimPadVAction = context.resources.getDimensionPixelSize(Dimen._6dp)
        val dimPadHAction = context.resources.getDimensionPixelSize(Dimen._4dp)
        actionView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = -dimPadVerticalAction
            bottomMargin = -dimPadVerticalAction
            leftMargin = dimOffsetStart
        }
        // Clearing the minimum width lets the action shrink to its text plus the 4dp/6dp padding
        // set next.
        actionView.minimumWidth = 0
        actionView.setPadding(dimPadHAction, dimPadVAction, dimPadHAction, dimPadVAction)
        actionView.gravity = Gravity.AXIS_PULL_AFTER

        // Setup rounded shapes and padding
        val dimPadAll = context.resources.getDimensionPixelSize(Dimen._12dp)
        snackbarView.setPadding(dimPadAll, dimPadAll, dimPadAll, dimPadAll)
        messageView.setTextAppearance(Styles.Body14Medium)
        messageView.setTextColor(context.getColor(ColorIds.black))
        // This is the default background, and a later applyBackgroundRes call replaces it.
        applyBackgroundRes(drawableRes = Drawable2.bg_all_snack_bar_radius_8dp)
        messageView.compoundDrawablePadding = context.resources.getDimensionPixelSize(Dimen._8dp)
        snackbar.duration = 2000
        applyLayoutGravity(gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        // Divides whatever elevation the Material style gave the view by four, so it casts a
        // lighter shadow.
        snackbarView.elevation /= 4
    }

    fun applyBackgroundRes(@DrawableRes drawableRes: Int) {
        // If the drawable can't be resolved to a non-null value, the current background is kept.
        context.getDrawable(drawableRes)?.also {
            snackbarView.background = it
        }
    }

    /**
     * Only exactly TOP|CENTER_HORIZONTAL sets a 56dp top margin, and only exactly
     * BOTTOM|CENTER_HORIZONTAL sets an 80dp bottom margin; any other gravity leaves the vertical
     * margins as they were. The gravity itself is applied only when the parent supplies
     * CoordinatorLayout or FrameLayout params.
     */
    fun applyLayoutGravity(
        gravity: Int,
        fillHorizontal: Boolean = false
    ) {
        val dimOffsetStart = context.resources.getDimensionPixelSize(Dimen._56dp)
        val dimOffsetEnd = context.resources.getDimensionPixelSize(Dimen._80dp)
        val dimPadHorizontal = context.resources.getDimensionPixelSize(Dimen._16dp)
        (snackbarView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = if (fillHorizontal) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            when (gravity) {
                Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                    topMargin = dimOffsetStart
                }
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> {
                    bottomMargin = dimOffsetEnd
                }
            }
            leftMargin = dimPadHorizontal
            rightMargin = dimPadHorizontal
            if (this is CoordinatorLayout.LayoutParams) {
                this.gravity = gravity
            } else if (this is FrameLayout.LayoutParams) {
                this.gravity = gravity
            }
        }
        // Setting the params back onto the view makes it request a layout, so the changes made in
        // place above take effect.
        snackbarView.layoutParams = snackbarView.layoutParams
    }

    fun setBottomMargin(margin: Int) {
        // setMargins overwrites all four sides, so this also clears the 16dp side margins and any
        // top margin set by applyLayoutGravity.
        snackbarView.updateLayoutParams {
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, margin)
        }
    }

    fun show() = snackbar.show()
}
