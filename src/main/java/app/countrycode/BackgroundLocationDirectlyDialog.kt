/*
 * Shows the direct background-location request, built from the same two strings as
 * BackgroundLocationDialog with the "allow all the time" text enlarged by 1.1 and made bold.
 * Accept calls the presenter and then dismisses, while the close icon only dismisses. A restored
 * instance without an assigned presenter dismisses itself in onCreate, so callers must assign
 * presenter right after construction.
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
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationDirectlyBinding
import delegates.ViewBindingDelegate
import ui.press.PressFeedback

class BackgroundLocationDirectlyDialog : InjectableFragment(LayoutIds.dialog_permission_background_location_directly, 5) {

    /**
     * Set by the caller and invoked as a function only from the Accept click.
     */
    lateinit var presenter: ConfirmCallbackHolder

    private val viewBinding: DialogPermissionBackgroundLocationDirectlyBinding by ViewBindingDelegate(BackgroundLocationDirectlyBindingFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system restores (a turn, say) has no presenter: it goes, and is asked for anew.
        if (!::presenter.isInitialized) dismissAllowingStateLoss()
    }

    override fun setupContent() {
        val textHighlight = getString(StringIds.all_allow_all_the_time)
        val textMessage = getString(StringIds.permission_background_location_des, textHighlight)
        // indexOf gives the first occurrence; a highlight of length 10 found at 4 yields the range
        // 4 to 14.
        val indexStart = textMessage.indexOf(textHighlight)
        val indexEnd = indexStart + textHighlight.length
        val spannable = SpannableString(textMessage)
        // Both spans share the same bounds, so exactly the highlight grows and turns bold.
        spannable.setSpan(RelativeSizeSpan(1.1f), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvDes.text = spannable

        PressFeedback.attach(viewBinding.tvAccept)
            .setClickListener {
                // Accept runs the presenter, then closes.
                presenter()
                dismiss()
            }

        PressFeedback.attach(viewBinding.ivClose)
            .setClickListener {
                dismiss()
            }
    }
}
