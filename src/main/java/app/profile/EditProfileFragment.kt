/*
 * Drives the edit-profile form: name, phone, country code and avatar. Picks, clicks and session
 * updates go to ProfileStateHandler and ProfileClickListener, each built with a case index that
 * selects its branch. setupViews must run before the form reacts, because it sets the button
 * labels and then attaches every listener. observeViewModel ties the session manager's tokenState
 * and locationState to the handlers. The Save button is enabled only while both name and phone
 * hold text.
 */
package app.profile

import android.net.Uri
import app.ui.base.launchAndObserve
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import ui.press.PressFeedback
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.uri.ImagePickerLauncher
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import com.google.common.util.concurrent.x_2
import com.elnetra.base.data.CountryInfo
import com.elnetra.featuremain.R
import binding.ProfileLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment : HiltFragmentBase(
    R.layout.fragment_edit_profile,
    7,
) {
    /**
     * Injected by Hilt; its tokenState and locationState feed observeViewModel, so it must not be
     * read before injection.
     */
    @Inject
    lateinit var userSessionManager: UserSessionManager
    override val viewModel by activityViewModels<AccountViewModel>()

    override val binding: ProfileLayoutBinding by ViewBindingDelegate(ProfileLayoutBindingFactory())
    var avatarUri: Uri? = null

    /**
     * Built with the fragment: its result launcher has to be registered before the fragment is
     * created.
     */
    val imageController: ImagePickerLauncher = ImagePickerLauncher(this)
    var countryInfo: CountryInfo = CountryInfo.newCountryInfo()

    /**
     * Labels are set before listeners are attached, so no listener fires during setup.
     */
    override fun setupViews() {
        setupButtonTexts()
        bindListeners()
    }

    fun setupButtonTexts() {
        binding.layoutProfile.btnContinue.text = getString(R.string.all_save)
        binding.layoutProfile.btChangeImage.text = getString(R.string.profile_first_change_image)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The save's progress (ProfileStateHandler case 2) and the stored profile (case 3).
        launchAndObserve(userSessionManager.tokenState) {
            ProfileStateHandler(this, 2)(it)
        }
        x_2.m(this, userSessionManager.locationState) {
            ProfileStateHandler(this, 3)(it)
        }
    }

    fun bindListeners() {
        binding.toolbarLayout.onIconLeftClicked = {
            navigateBack()
        }

        // The picked image is shown in ivAvatar and kept in avatarUri for the save (handler 1).
        imageController.onImageSelected = { uri: Uri ->
            ProfileStateHandler(this, 1)(uri)
        }

        binding.layoutProfile.btChangeImage.setOnClickListener {
            imageController.pick()
        }

        binding.layoutProfile.ivAvatar.setOnClickListener {
            imageController.pick()
        }

        // The country-code row and the dial-code label share click case 1, so tapping either
        // starts the same action.
        binding.layoutProfile.layoutSelectCountryCode.setOnClickListener(ProfileClickListener(this, 1))

        binding.layoutProfile.tvDialCode.setOnClickListener(ProfileClickListener(this, 1))

        // Checks name and phone and saves them with the avatar through registerUser (the save
        // branch); the save's end goes back (ProfileStateHandler case 2).
        PressFeedback.attach(binding.layoutProfile.btnContinue).setClickListener(ProfileClickListener(this, 4))

        // Each watcher reads the other field's current text, so the rule holds whichever field
        // changed. For example, with name "Ann" and phone "", the button is disabled; typing "5"
        // into phone enables it. Until either field changes, the button keeps the enabled state
        // given by the layout.
        binding.layoutProfile.edtName.addTextChangedListener {
            val phone = binding.layoutProfile.edtPhoneNumber.text.toString()
            val userName = it.toString()
            binding.layoutProfile.btnContinue.isEnabled = phone.isNotEmpty() && userName.isNotEmpty()
        }

        binding.layoutProfile.edtPhoneNumber.addTextChangedListener {
            val userName = binding.layoutProfile.edtName.text.toString()
            val phone = it.toString()
            binding.layoutProfile.btnContinue.isEnabled = phone.isNotEmpty() && userName.isNotEmpty()
        }
    }

    override val screen: ScreenType = ScreenType.EditProfile

    /**
     * The IME is included, so the root's bottom padding grows with the keyboard and lifts the form
     * above it. Returning CONSUMED stops the insets from reaching child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusInset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        // The toolbar takes only the top inset and the root takes the sides and bottom, so the top
        // inset is not applied twice.
        binding.toolbarLayout.setContentPadding(0, statusInset.top, 0, 0)

        binding.root.updatePaddingRelative(
            start = statusInset.left,
            end = statusInset.right,
            bottom = statusInset.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }
    companion object {
        fun newInstance(): EditProfileFragment = EditProfileFragment()
    }
}
