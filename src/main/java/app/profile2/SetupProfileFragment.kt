package app.profile2

import android.net.Uri
import app.ui.base.launchAndObserve
import extensions.hideKeyboard
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import app.ads.AdsController
import app.click.SafeClick
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.firebase.support.ActivityUtils
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.uri.ImagePickerLauncher
import app.uri.PhoneNumberFormatter
import conscrypt.AppUtils
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import binding.ProfileBinding
import com.google.common.util.concurrent.x_2
import com.elnetra.base.data.CountryInfo
import javax.inject.Inject
import norvoza.synchronizedLazy

class SetupProfileFragment : HiltFragmentBase(layoutRes = LayoutIds.fragment_setup_your_profile) {

    private val viewModel: AccountViewModel by activityViewModels()

    @Inject
    lateinit var firebaseViewModel: UserSessionManager

    override val binding: ProfileBinding by ViewBindingDelegate { fragment: Fragment -> ProfileBinding.bind(fragment.requireView()) }

    override val screen = ScreenType.SetupYourProfile
    private var selectedCountry = CountryInfo.newCountryInfo()
    /**
     * Created on first access, which is when setupListeners wires the image callback and album
     * buttons.
     */
    private val backPressHandler by synchronizedLazy { ImagePickerLauncher(this) }

    override fun createViewModel(): BaseViewModel = viewModel

    var imageUri: Uri? = null
    override fun selectDefaultCountry() {
        // With no countries loaded, the initial CountryInfo stays selected and nothing is saved.
        if (firebaseViewModel.countries.isEmpty()) return
        // Only a country whose code equals the device region is picked; with no match the fields
        // and preferences stay unchanged.
        val countryPick =
            firebaseViewModel.countries.firstOrNull { it.countryCode == AppUtils.getRegionCode(requireContext()) }
                ?: return
        selectedCountry = countryPick
        binding.layoutContent.textFlag.setText(selectedCountry.flag)
        binding.layoutContent.textDialCode.setText(selectedCountry.dialCode)

        selectedCountry.apply {
            flag = flag
            countryCode = countryCode
            dialCode = dialCode
        }
        // The picked country code is stored in app preferences alongside the displayed flag and
        // dial code.
        appPreferences().apply { saveCountryCode = selectedCountry.countryCode }
        requireActivity().hideKeyboard()
    }

    override fun observeState() {
        super.observeState()
        this@SetupProfileFragment.launchAndObserve(firebaseViewModel.tokenState) { }

        x_2.m(this@SetupProfileFragment, firebaseViewModel.locationState) { }
        // Every ad event shows an ad; the event value itself is not read.
        this@SetupProfileFragment.launchAndObserve((adsManager() as AdsController).adEvent) {
            ActivityUtils.showAd(adsManager(), requireActivity())
        }
        // Messages with null content are skipped, so no empty toast is shown.
        this@SetupProfileFragment.launchAndObserve((adsManager() as AdsController).messageEvent) { event ->
            event.getContentIfNotHandled()?.let { add ->
                ui.uri.showToast(add)
            }
        }
    }

    override fun onStopCleanup() {
    }

    override fun setupListeners() {
        // Only the latest picked image is kept; it stays null if none is picked and is passed as
        // is on save.
        backPressHandler.onImageSelected = { uri ->
            imageUri = uri
        }
        binding.layoutContent.buttonAvatar.setOnClickListener {
            backPressHandler.openAlbum()
        }
        binding.layoutContent.buttonEditAvatar.setOnClickListener {
            backPressHandler.openAlbum()
        }
        binding.layoutContent.layoutCountry.setOnClickListener {
        }
        binding.layoutContent.buttonSelectCountry.setOnClickListener {
        }
        // Name and phone are read only when save is clicked, not as they are typed.
        SafeClick.of(binding.layoutContent.buttonSave).setOnSafeClickListener {
            saveProfile()
        }
        binding.layoutContent.editName.addTextChangedListener {
        }
        binding.layoutContent.editPhone.addTextChangedListener {
        }
    }

    private fun saveProfile() {
        // Both fields are trimmed and passed on without a check here, even when empty.
        val name = binding.layoutContent.editName.text.toString().trim()
        val phoneNumber = binding.layoutContent.editPhone.text.toString().trim()
        val countryCode = selectedCountry.countryCode
        // Formatting uses the selected country, which is the initial CountryInfo unless
        // selectDefaultCountry found a match.
        val formattedNumber = PhoneNumberFormatter.formatPhoneNumber(phoneNumber, countryCode)
        firebaseViewModel.registerUser(
            name,
            formattedNumber,
            selectedCountry,
            imageUri
        )
    }

    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // insets of the type mask 647, applied as relative padding of the root view
        val appBarLayout = insets.getInsets(647)
        binding.root.setPaddingRelative(
            appBarLayout.left,
            appBarLayout.top,
            appBarLayout.right,
            appBarLayout.bottom
        )
        // Returning CONSUMED keeps child views from receiving these insets again, since the root
        // padding already applies them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showPermissionPrompt() {
        ActivityUtils.showInterstitialAd(
            adsManager(), requireActivity(), "setup_profile_bottom"
        )
        ActivityUtils.showAdWithoutSkip(adsManager(), requireActivity(), "save_setup_profile")

        // The permission ad shows only when the first-setup flag is false and remote config
        // enables it.
        if (!appPreferences().isShowFirstSetupYourProfile() &&
            (remoteConfigRepository() as RemoteConfigRepositoryImpl).adsConfig().requestPermissionBottom
        ) {
            ActivityUtils.showAdIfNeeded(
                adsManager(),
                requireActivity(),
                "request_permission_bottom"
            )
        }
    }

    override fun dismissSetupSheet() {
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "setup_profile_bottom", false)
    }

    companion object

}
