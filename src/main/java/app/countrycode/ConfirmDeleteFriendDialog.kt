/*
 * Asks whether to remove a friend, showing their name followed by a question mark inside a
 * formatted description, enlarged by 1.1 and made bold. The name is stored through
 * FragmentArgumentDelegate by newInstance and read back when the content is set up. Views come
 * from ConfirmDeleteFriendBindingFactory, and the delete button calls the presenter before
 * dismissing.
 */
package app.countrycode

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.nortera.ZoneActionRunner
import app.ui.base.FragmentArgumentDelegate
import binding.ConfirmDeleteFriendBinding as DialogConfirmDeleteFriendBinding
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

/**
 * Cannot be cancelled, so only the two buttons close it; delete first runs the presenter, which must be
 * assigned before use.
 */
class ConfirmDeleteFriendDialog : InjectableFragment(LayoutIds.dialog_confirm_delete_friend, 0) {

    /**
     * Invoked as a function on the delete click, before the dialog dismisses.
     */
    lateinit var presenter: ZoneActionRunner

    private val viewBinding: DialogConfirmDeleteFriendBinding by ViewBindingDelegate(ConfirmDeleteFriendBindingFactory())
    private var friendName: String by FragmentArgumentDelegate()

    override fun setupContent() {
        isCancelable = false
        // The question mark belongs to the highlight, so it is styled with the name; for the name
        // "Ann" the highlight "Ann?" has four characters, and a match at 12 spans 12 to 16.
        val textHighlight = "$friendName?"
        val textMessage = getString(StringIds.format_un_friend_description, textHighlight)
        // indexOf marks the first match, so if the highlight text also appears earlier in the
        // formatted message, that earlier place is styled instead.
        val indexStart = textMessage.indexOf(textHighlight)
        val indexEnd = indexStart + textHighlight.length
        val spannable = SpannableString(textMessage)
        spannable.setSpan(RelativeSizeSpan(1.1f), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvDescription.text = spannable

        PressFeedback.attach(viewBinding.tvCancel)
            .setClickListener {
                dismiss()
            }

        PressFeedback.attach(viewBinding.tvDelete)
            .setClickListener {
                // The presenter runs the removal before the dialog closes.
                presenter()
                dismiss()
            }
    }

    companion object {
        /** A dialog that asks about removing [friendName]. */
        fun newInstance(friendName: String): ConfirmDeleteFriendDialog =
            ConfirmDeleteFriendDialog().apply { this.friendName = friendName }
    }
}
