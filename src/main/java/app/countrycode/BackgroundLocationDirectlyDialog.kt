package app.countrycode

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.permission.LauncherProvider
import app.res.LayoutIds
import app.res.StringIds
import com.elnetra.featuremain.databinding.DialogPermissionBackgroundLocationDirectlyBinding
import delegates.ViewBindingDelegate
import ui.press.PressScaleController

/**
 * The presenter is lateinit and must be assigned before the accept button is pressed.
 */
class BackgroundLocationDirectlyDialog : BaseLayoutDialog(LayoutIds.dialog_permission_background_location_directly, 5) {

    lateinit var presenter: LauncherProvider

    private val viewBinding: DialogPermissionBackgroundLocationDirectlyBinding by ViewBindingDelegate(BackgroundLocationDirectlyBindingFactory())

    override fun initViews() {
        val textHighlight = getString(StringIds.all_allow_all_the_time)
        val textMessage = getString(StringIds.permission_background_location_des, textHighlight)
        // The formatted message must contain the highlight text; otherwise indexOf gives -1 and
        // setSpan throws.
        val indexStart = textMessage.indexOf(textHighlight)
        val indexEnd = indexStart + textHighlight.length
        val spannable = SpannableString(textMessage)
        spannable.setSpan(RelativeSizeSpan(1.1f), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvDes.text = spannable

        PressScaleController.factory.attach(viewBinding.tvAccept)
            .setClickListener {
                // Accept leaves the dialog open; only the close icon dismisses it.
                presenter.onAllowAccept()
            }

        PressScaleController.factory.attach(viewBinding.ivClose)
            .setClickListener {
                dismiss()
            }
    }
}
