/*
 * Shows a searchable country list and hands the tapped country to dismissCallback before closing.
 * onAttach fills firebaseViewModel, whose countries setupViews submits as the first, unfiltered
 * list, so setupViews relies on onAttach having run first. The dial-code field feeds
 * InputTextWatcher type 0. That watcher writes searchQuery and either resubmits the full list or
 * starts a CountrySearchJob, which reads searchQuery back to drop stale results. onViewCreated
 * sizes the root to 65% of the usable screen height.
 */
package app.countrycode

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.DialogListCountryInfoBinding
import app.res.LayoutIds
import app.resources2.UserSessionManager
import delegates.ViewBindingDelegate
import ui.press.PressFeedback
import ui.AutoClearedValue as AdapterDelegate
import javax.inject.Inject
import ui.dialog.BaseBindingDialog

class CountryCodeDialog :
    BaseBindingDialog<DialogListCountryInfoBinding>(
        layoutResId = LayoutIds.dialog_list_country_info
    ) {
    companion object

    /**
     * Receives the chosen CountryInfo; when null, a pick only closes the dialog.
     */
    var dismissCallback: ((Any?) -> Unit)? = null
    override val binding: DialogListCountryInfoBinding by ViewBindingDelegate(FragmentBindingFactory())
    /**
     * Holds the latest text the watcher has seen; CountrySearchJob compares its own query against
     * it after its delay.
     */
    var searchQuery = ""
    /**
     * Assigned in setupViews, and InputTextWatcher and CountrySearchJob submit lists to it, so
     * neither may run before setupViews.
     */
    var countryInfoAdapter: CountryInfoAdapter by AdapterDelegate(this)

    @Inject
    lateinit var firebaseViewModel: UserSessionManager

    /** Fills the injected session manager from the application component (this sheet has no Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application does not implement
        // GeneratedComponentManager or if its component is not ApplicationComponent.
        val component = (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>)
            .generatedComponent() as app.lifecycle.ApplicationComponent
        firebaseViewModel = component.userSessionManager.get() as UserSessionManager
    }

    override fun setupViews() {
        PressFeedback.attach(binding.ivClose).setClickListener(TextClearClickListener(this, 0))
        PressFeedback.attach(binding.ivClearText).setClickListener(TextClearClickListener(this, 1))
        binding.edtDialCode.addTextChangedListener(InputTextWatcher(this, 0))

        countryInfoAdapter = CountryInfoAdapter(executors.value, CountryInfoDiffCallback()).apply {
            setHasStableIds(true)
            // The callback runs before dismiss, so the receiver gets the country while the dialog
            // is still shown; the position argument is ignored.
            onCountryClick = { country, _ ->
                dismissCallback?.invoke(country)
                dismiss()
            }
        }
        binding.rcvCountryCode.apply {
            adapter = countryInfoAdapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
        countryInfoAdapter.submitList(firebaseViewModel.countries)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Usable height is the window height minus the top and bottom system-bar insets, scaled by
        // 0.65 and truncated. For example, 2400 px with 80 + 48 px bars gives (2400 − 128) × 0.65
        // = 1476.8, which is set as 1476.
        binding.root.layoutParams.height = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val rootView = requireActivity().window.decorView
            val windowInsetsCompat = rootView.rootWindowInsets
            // Insets are null while the decor view is detached; the full display height is then
            // scaled without subtracting bars.
            if (windowInsetsCompat != null) {
                val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsetsCompat, rootView)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                height.minus(insets.bottom).minus(insets.top)
            } else {
                height
            }
        }) * 0.65f).toInt()
    }

}
