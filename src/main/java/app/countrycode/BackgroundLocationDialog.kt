/*
 * Shows the background-location permission dialog, whose description puts the "allow all the time"
 * wording in bold at 1.1 times size. Its views come from BackgroundLocationBindingFactory through
 * a ViewBindingDelegate. The settings button calls the presenter before dismissing, while the
 * close icon only dismisses. The presenter must be assigned before onCreate runs, since an
 * instance without one dismisses itself there.
 */
package app.countrycode

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.permission.ConfirmCallbackHolder
import app.res.LayoutIds
import app.res.R.string as StringIds
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationBinding
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

class BackgroundLocationDialog : InjectableFragment(LayoutIds.dialog_permission_background_location, 4) {

    /**
     * Assigned from outside after construction and invoked as a function only when the settings
     * button is pressed.
     */
    lateinit var presenter: ConfirmCallbackHolder

    private val viewBinding: DialogPermissionBackgroundLocationBinding by ViewBindingDelegate(BackgroundLocationBindingFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system restores (a turn, say) has no presenter: it goes, and is asked for anew.
        if (!::presenter.isInitialized) dismissAllowingStateLoss()
    }

    override fun setupContent() {
        val textHighlight = getString(StringIds.all_allow_all_the_time)
        // The highlight is formatted into the message and then searched for, so the span follows
        // wherever the translation places it; a 15-character highlight found at index 20 gives the
        // range 20 to 35.
        val textMessage = getString(StringIds.permission_background_location_des, textHighlight)
        val indexStart = textMessage.indexOf(textHighlight)
        val indexEnd = indexStart + textHighlight.length
        val spannable = SpannableString(textMessage)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the enlarged, bold
        // range.
        spannable.setSpan(RelativeSizeSpan(1.1f), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvDes.text = spannable

        PressFeedback.attach(viewBinding.tvGoToSettings)
            .setClickListener {
                // Runs the presenter, then closes.
                presenter()
                dismiss()
            }

        PressFeedback.attach(viewBinding.ivClose)
            .setClickListener {
                dismiss()
            }
    }
}
