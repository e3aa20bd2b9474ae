/*
 * Drives the phone-number search screen. setupViews wires up the country dialog, the number
 * field's watcher, the contact icon and the confirm button. observeFlows reacts to the session
 * manager's search state. Choosing a country stores it on locatorViewModel and sets the field's
 * text again, so the watcher checks the number once more. Both handled flags start as true, so any
 * state the flow already holds when collection begins is ignored until a flag is cleared.
 */
package app.phonelocator

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.countrycode.CountryCodeDialog
import app.countrycode.InputTextWatcher
import app.guide.ActionClickListener
import app.lifecycle.ApplicationComponent
import app.location.LocationTracker
import app.map.PhoneLocatorResultFragment
import app.permission.ContactsPermission
import app.permission.PermissionRequester
import app.profile.PermissionResultHandler
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.guide.ui.HiltFragmentBase
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import binding.FragmentPhoneNumberLocatorBinding
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.data.User
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.hilt.internal.GeneratedComponentManager
import delegates.ViewBindingDelegate
import navigation.FragmentType

/**
 * The phone locator: the user picks a country, types a number (or picks a contact's) and searches;
 * the users found open on the result map (PhoneLocatorResultFragment). The search itself is
 * ActionClickListener case 15, the number check InputTextWatcher's phone-locator case.
 */
class PhoneNumberLocatorFragment : HiltFragmentBase(LayoutIds.fragment_phone_number_locator, 21) {

    /** Injected by HiltFragmentBase (variant 21). */
    lateinit var locationTracker: LocationTracker

    /**
     * The lambda calls requireView(), so the binding can only be built while the fragment has a
     * view.
     */
    override val binding: FragmentPhoneNumberLocatorBinding by ViewBindingDelegate { fragment: Fragment ->
        FragmentPhoneNumberLocatorBinding.bind(fragment.requireView())
    }

    /**
     * The view model is scoped to this fragment through viewModels(), and viewModel hands the same
     * instance to the base class. That means selectedCountry lasts as long as this screen's view
     * model.
     */
    val locatorViewModel: PhoneNumberViewModel by viewModels()
    override val viewModel: BaseViewModel get() = locatorViewModel
    override val screen = ScreenType.PhoneNumberLocator

    /** The session layer runs the search; it is an application singleton. */
    val firebaseViewModel: UserSessionManager by lazy {
        // The lazy getter casts the application context to the generated component manager. It
        // must not run before the fragment is attached, because requireContext throws then.
        val component = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        component.userSessionManager.get() as UserSessionManager
    }

    /** Cleared when a search starts, so its result and its error are each handled once. */
    var isResultHandled = true
    var isErrorHandled = true

    private val permissionRequester = PermissionRequester()

    /** A picked contact's number replaces the typed one. */
    val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // The query asks only for the NUMBER column, so column 0 is the phone number. If the
        // cursor is null or empty, the field keeps its current text.
        requireContext().contentResolver.query(
            uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Setting the text fires the InputTextWatcher attached in setupViews, so a picked
                // number is checked just like a typed one.
                binding.etPhoneNumber.setText(cursor.getString(0))
            }
        }
    }

    override fun setupViews() {
        // Results of the permission requests made on this screen, such as the contact icon's, go
        // to PermissionResultHandler kind 5.
        permissionRequester.start2(this, appPreferences, PermissionResultHandler(this, 5))
        binding.toolbarLayout.onIconLeftClicked = { navigateBack() }
        // The button starts disabled at half opacity.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.alpha = 0.5f
        binding.etPhoneNumber.addTextChangedListener(InputTextWatcher(this, 4))
        binding.btnConfirm.setOnClickListener(ActionClickListener(this, 15))
        binding.ivContact.setOnClickListener {
            permissionRequester.requestPermission(ContactsPermission, true)
        }
        binding.layoutSelectCountryCode.setOnClickListener {
            // A new dialog is made on each click. Its callback casts what it receives to
            // CountryInfo, so any other value would throw.
            CountryCodeDialog().apply {
                dismissCallback = { country -> onCountryPicked(country as CountryInfo) }
            }.show(childFragmentManager, CountryCodeDialog::class.java.name)
        }
    }

    private fun onCountryPicked(country: CountryInfo) {
        locatorViewModel.selectedCountry = country
        // Shows the flag, then a space, then the dial code; a country with dial code +44 shows its
        // flag followed by +44.
        binding.tvDialCode.text = "${country.flag} ${country.dialCode}"
        // Re-checks the typed number against the new country.
        binding.etPhoneNumber.text = binding.etPhoneNumber.text
    }

    override fun observeFlows() {
        super.observeFlows()
        // States other than LayoutInfoUpdate and ErrorResource, such as LoadingEvent, match
        // neither branch and change nothing.
        launchAndObserve(firebaseViewModel.phoneSearchState) { result ->
            if (result is LayoutInfoUpdate<*> && !isResultHandled) {
                // The flag is set before the result screen opens, so a repeated emission of the
                // same state does nothing.
                isResultHandled = true
                @Suppress("UNCHECKED_CAST")
                val users = result.data as List<User>
                (requireActivity() as BaseFeatureActivity<*, *, *>).showScreen(
                    PhoneLocatorResultFragment.newInstance(users), FragmentType.DETAIL
                )
            } else if (result is ErrorResource<*> && !isErrorHandled) {
                // As with the result, an error shows its toast once, until the flag is cleared
                // again.
                isErrorHandled = true
                Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets are the union of the system bars and the keyboard, taken side by side. For
        // example, a 48 px navigation bar with an open 800 px keyboard gives a bottom inset of
        // 800.
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Only the toolbar's content is padded by the top inset, so its background still draws
        // under the status bar.
        binding.toolbarLayout.setContentPadding(0, systemInsets.top, 0, 0)
        // The root keeps its own top padding; only its start, end and bottom take the insets.
        binding.root.setPaddingRelative(systemInsets.left, binding.root.paddingTop, systemInsets.right, systemInsets.bottom)
        // CONSUMED keeps child views from applying these same insets a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
