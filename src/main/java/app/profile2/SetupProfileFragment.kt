/*
 * Profile setup screen where the user enters a name, phone number and country, and can add an
 * avatar. setupViews starts the default-country lookup, wires the click and text listeners, and
 * requests the ad places. observeViewModel sends the session and ad flows to UiStateHandler by
 * case number. selectedCountry and avatarUri hold the shared state, and saveProfile reads both
 * along with the two text fields, formats the number and passes everything to
 * UserSessionManager.registerUser. The image picker is created with the fragment, before any
 * lifecycle callback runs.
 */
package app.profile2

import android.net.Uri
import app.ui.base.launchAndObserve
import extensions.hideKeyboard
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.admob.AdmobManager
import app.location.LocationTracker
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.firebase.support.ActivityUtils
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.ui.base.ScreenType
import app.uri.ImagePickerLauncher
import app.uri.PhoneNumberFormatter
import conscrypt.AppUtils
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import binding.ProfileBinding
import extensions.setOnClick
import com.google.common.util.concurrent.x_2
import com.google.common.util.concurrent.w_2
import kotlinx.coroutines.flow.first
import com.elnetra.base.data.CountryInfo
import javax.inject.Inject

class SetupProfileFragment : HiltFragmentBase(LayoutIds.fragment_setup_your_profile, 23) {

    /** Shared with the activity (ViewModelProviderLambda gives its store, factory and extras). */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        ViewModelProviderLambda(this, 0) as () -> ViewModelStore,
        ViewModelProviderLambda(this, 2) as () -> ViewModelProvider.Factory,
        ViewModelProviderLambda(this, 1) as () -> CreationExtras
    )

    /**
     * Supplies the country list and its flow, the token and location state flows observed here,
     * and the registerUser call that saveProfile makes.
     */
    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var locationTracker: LocationTracker

    override val binding: ProfileBinding by ViewBindingDelegate(ProfileBindingFactory())

    override val screen = ScreenType.SetupYourProfile
    /**
     * Starts as a new CountryInfo, and selectDefaultCountry is the only method in this class that
     * replaces it; saveProfile reads its countryCode to format the number.
     */
    var selectedCountry = CountryInfo.newCountryInfo()
    /**
     * Built with the fragment (its result launcher has to be registered before the fragment is
     * created); setupListeners wires the image callback and album buttons.
     */
    val imagePickerLauncher = lazyOf(ImagePickerLauncher(this))

    /**
     * Passed to registerUser unchanged, so it is null there unless an image URI has been assigned
     * before saving.
     */
    var avatarUri: Uri? = null

    override fun setupViews() {
        // The device region's country, once the session's country list has loaded.
        w_2.E(this) { userSessionManager.countryFlow.first { it.isNotEmpty() }; selectDefaultCountry() }
        setupListeners()
        showPermissionPrompt()
    }

    fun selectDefaultCountry() {
        // Returns without touching the UI when the list is empty, which guards calls made before
        // the session's countries have loaded.
        if (userSessionManager.countries.isEmpty()) return
        // Matches on the device region code; for example, region "FR" selects the entry whose
        // countryCode is "FR", and with no match the method returns and the previous selection,
        // flag and dial code stay as they are.
        val countryPick =
            userSessionManager.countries.firstOrNull { it.countryCode == AppUtils.getRegionCode(requireContext()) }
                ?: return
        selectedCountry = countryPick
        binding.layoutProfile.ivFlag.setText(selectedCountry.flag)
        binding.layoutProfile.tvDialCode.setText(selectedCountry.dialCode)

        selectedCountry.apply {
            flag = flag
            countryCode = countryCode
            dialCode = dialCode
        }
        // Stores the chosen code in prefs so it outlives this screen; the keyboard is hidden
        // afterwards.
        prefs.apply { saveCountryCode = selectedCountry.countryCode }
        requireActivity().hideKeyboard()
    }

    override fun observeViewModel() {
        // The save's progress (UiStateHandler case 0) and the stored profile (case 3).
        this@SetupProfileFragment.launchAndObserve(userSessionManager.tokenState) { UiStateHandler(this, 0)(it) }

        x_2.m(this@SetupProfileFragment, userSessionManager.locationState) { UiStateHandler(this, 3)(it) }
        // The bottom banner (case 4) and the end of the "save_setup_profile" ad, which saves (case 5).
        this@SetupProfileFragment.launchAndObserve((adsManager() as AdmobManager).bannerResultFlow) { UiStateHandler(this, 4)(it) }
        this@SetupProfileFragment.launchAndObserve((adsManager() as AdmobManager).adResultFlow) { UiStateHandler(this, 5)(it) }
    }

    fun onStopCleanup() {
    }

    fun setupListeners() {
        // Each picked image URI is handed to UiStateHandler case 6.
        imagePickerLauncher.value.onImageSelected = { uri ->
            UiStateHandler(this, 6)(uri)
        }
        // The avatar and the change-image button share ClickHandler case 1, so both react the same
        // way; the country-code area uses case 2 and the two clear icons use cases 3 and 4.
        binding.layoutProfile.ivAvatar.setOnClickListener(ClickHandler(this, 1))
        binding.layoutProfile.btChangeImage.setOnClickListener(ClickHandler(this, 1))
        binding.layoutProfile.layoutSelectCountryCode.setOnClickListener(ClickHandler(this, 2))
        binding.layoutProfile.ivClearName.setOnClickListener(ClickHandler(this, 3))
        binding.layoutProfile.ivClearNumber.setOnClickListener(ClickHandler(this, 4))
        // Name and phone are read only when save is clicked, not as they are typed; ClickHandler
        // checks them and shows the save ad, whose end saves.
        binding.layoutProfile.btnContinue.setOnClick { ClickHandler(this, 0).onClick(binding.layoutProfile.btnContinue) }
        // ProfileTextWatcher case 0 watches the name field and case 1 watches the phone field.
        binding.layoutProfile.edtName.addTextChangedListener(ProfileTextWatcher(this, 0))
        binding.layoutProfile.edtPhoneNumber.addTextChangedListener(ProfileTextWatcher(this, 1))
    }

    fun saveProfile() {
        // Both inputs are trimmed, so leading or trailing spaces never reach registerUser.
        val name = binding.layoutProfile.edtName.text.toString().trim()
        val phoneNumber = binding.layoutProfile.edtPhoneNumber.text.toString().trim()
        val countryCode = selectedCountry.countryCode
        // Formatting uses the selected country's code, which is still the default CountryInfo's
        // value if no region match was found.
        val formattedNumber = PhoneNumberFormatter.formatNumber(phoneNumber, countryCode)
        userSessionManager.registerUser(
            name,
            formattedNumber,
            selectedCountry,
            avatarUri
        )
    }

    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // insets of the type mask 647, applied as relative padding of the root view
        val appBarLayout = insets.getInsets(647)
        // The left inset becomes the start padding and the right inset the end padding, so in a
        // right-to-left layout they land on the opposite edges.
        binding.root.setPaddingRelative(
            appBarLayout.left,
            appBarLayout.top,
            appBarLayout.right,
            appBarLayout.bottom
        )
        // Returning CONSUMED keeps the insets from reaching child views, so the root's padding is
        // the only place they apply.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Requests the "setup_profile_bottom" and "save_setup_profile" ad places on every call;
     * "request_permission_bottom" is added only when the first-setup pref flag is false and the
     * remote config enables the permission screen.
     */
    fun showPermissionPrompt() {
        ActivityUtils.showInterstitialAd(
            adsManager(), requireActivity(), "setup_profile_bottom"
        )
        ActivityUtils.showAdWithoutSkip(adsManager(), requireActivity(), "save_setup_profile")

        if (!prefs.keyShowFirstSetupYourProfile &&
            (remoteConfig as RemoteConfigRepositoryImpl).getConfigAppRaw().isEnablePermissionScreen
        ) {
            ActivityUtils.showBannerAd(
                adsManager(),
                requireActivity(),
                "request_permission_bottom"
            )
        }
    }

    fun dismissSetupSheet() {
        // Passes false for "setup_profile_bottom", the same place that showPermissionPrompt
        // requests.
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "setup_profile_bottom", false)
    }

    companion object {
        fun newInstance(): SetupProfileFragment = SetupProfileFragment()
    }

}
