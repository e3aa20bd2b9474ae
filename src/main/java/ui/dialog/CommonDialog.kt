/*
 * Shows a confirm dialog built from a Builder's title, message and positive-button text, sized to
 * the shorter screen side minus 32dp. The dialog is also a coroutine scope on the main dispatcher
 * tied to one Job. Dismissing or detaching from the window cancels that Job, and dismiss also
 * drops the view binding, which onCreate creates again.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.res.R
import app.resources2.LayoutIds
import databinding.CommonDialogBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import ui.press.PressFeedback

class CommonDialog(
    context: Context,
    private val builder: Builder
) : Dialog(context), CoroutineScope {

    // ================= STORE DATA FROM BUILDER =================
    private var binding: CommonDialogBinding? = null

    /**
     * A single Job backs the whole scope, so once it is cancelled, any coroutine launched here
     * afterwards starts already cancelled.
     */
    private val scope = Job()

    private val cancelable = true

    private val negativeText = ""

    private val positiveText = builder.positiveText

    private val message = builder.message

    private val title = builder.title

    private val onConfirm = builder.onConfirm

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope


    /**
     * Dismisses through the base Dialog first and then cancels the Job, so both button paths also
     * stop the dialog's running coroutines.
     */
    fun cancelAndDismiss() {
        super.dismiss()
        coroutineContext.cancel()

    }

    override fun dismiss() {
        cancelAndDismiss()
        // After this, any further binding!! access throws until onCreate binds a new view.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CommonDialogBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.common_dialog, null)
        )

        setContentView(binding!!.root)

        // ===== TRANSPARENT WINDOW =====
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // ===== CANCELABLE =====
        setCancelable(cancelable)

        // ===== CUSTOM WIDTH (SHORTER SCREEN SIDE MINUS 32DP) =====
        val screenWidth = minOf(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )

        // The width is in pixels: a 1080×2340 screen with the dimension resolving to 96 px (32dp
        // at density 3) gives 1080 − 96 = 984.
        val dialogWidth =
            screenWidth - context.resources.getDimensionPixelOffset(R.dimen._32dp)

        window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // ===== BIND DATA =====

        if (title.isNotEmpty()) {
            binding!!.tvTittle.setText(title)
            binding!!.tvTittle.show()
        } else {
            binding!!.tvTittle.hide()
        }

        // The message is always set, while the title and button labels are hidden when empty.
        binding!!.tvMessage.setText(message)

        if (positiveText.isNotEmpty()) {
            binding!!.tvPositive.setText(positiveText)
            binding!!.tvPositive.show()
        } else {
            binding!!.tvPositive.hide()
        }

        if (negativeText.isNotEmpty()) {
            binding!!.tvNegative.setText(negativeText)
            binding!!.tvNegative.show()
        } else {
            binding!!.tvNegative.hide()
        }

        // onConfirm runs before dismiss, so the callback still sees the dialog showing and its
        // scope active.
        PressFeedback.attach(binding!!.tvPositive).setClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        PressFeedback.attach(binding!!.tvNegative).setClickListener {
            dismiss()
        }

    }

    /** What the dialog shows; [onConfirm] runs when the positive button is pressed. */
    class Builder(
        val title: String,
        val message: String,
        val positiveText: String,
        val onConfirm: (() -> Unit)? = null,
    )

    /**
     * The Job is cancelled again on detach, which covers removals that bypass dismiss; cancelling
     * an already cancelled Job has no effect.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancel()
    }
}
