/*
 * Shows a bottom sheet that asks for a star rating. setupContent sizes and places the dialog
 * window, fills in the title and keeps the rate button disabled until the bar shows more than one
 * star. Pressing the button records preferences through the two coroutine classes and opens the
 * store only for five stars. It then notifies the caller and dismisses; dismissCallback and
 * onRateOnStore are skipped when null.
 */
package app.rating

import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.countrycode.InjectableFragment
import app.resources2.R
import app.ui.base.FragmentArgumentDelegate
import com.google.common.util.concurrent.w_2
import com.elnetra.base.BaseApp
import conscrypt.AppUtils as ContextUtils
import delegates.ViewBindingDelegate
import kotlinx.coroutines.launch
import ui.press.PressFeedback
import javax.inject.Inject

class RateBottomSheetDialog() : InjectableFragment(R.layout.bottom_sheet_rate_star, 7) {
    val binding by ViewBindingDelegate(RateBottomSheetBindingFactory())

    var isOpenSetting by FragmentArgumentDelegate<Boolean>()
    var isFromFeedBack by FragmentArgumentDelegate<Boolean>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * This is evaluated once and is true on Android 12 (API 31) and later.
     */
    val fullScreenFlag by lazy { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }

    var dismissCallback : (() -> Unit)? = null
    var onRateOnStore: (() -> Unit)? = null

    override fun setupContent() {
        BaseApp.isCrashReportingEnabled = true
        analyticsManager.logScreenView("RatingPopup")
        dialog?.window?.apply {
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT
            // Full width and the height of the content; together with bottom gravity, the dialog
            // sits at the bottom of the screen.
            setLayout(matchParent, wrapContent)
        }
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
        if(fullScreenFlag) w_2.z(requireDialog())
        binding.tvTitle.text = String.format(getString(R.string.rate_title), getString(R.string.app_name))
        binding.btnRateAction.alpha = 0.5f
        binding.btnRateAction.isEnabled = false

        binding.ratingBar.setOnRatingChangeListener { newRating ->
            if (newRating > 1) {
                binding.btnRateAction.alpha = 1f
                binding.btnRateAction.isEnabled = true

            }else {
                binding.btnRateAction.alpha = 0.5f
                binding.btnRateAction.isEnabled = false
            }
        }

        PressFeedback.attach(binding.btnRateAction).setClickListener {
            // lifecycleScope dispatches on Main.immediate, so this body, which has no suspension
            // point, completes before the dismiss below.
            lifecycleScope.launch(block = SetBooleanPrefCoroutine(this@RateBottomSheetDialog))

            if (binding.ratingBar.rating >= 5) {
                lifecycleScope.launch(block = SetFirstPrefCoroutine(this@RateBottomSheetDialog))
                onRateOnStore?.invoke()
                // openStore runs while the fragment is still attached, which requireContext needs.
                ContextUtils.openStore(requireContext())
                dismissCallback?.invoke()
                dismiss()
            } else {

                dismissCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // When the multi-window mode changes, this repeats the same call that setupContent makes
        // on Android 12 and later.
        if (fullScreenFlag) w_2.z(requireDialog())
    }
}
