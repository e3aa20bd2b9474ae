package friendinfo

import app.ads.admob.AdmobManager
import app.ui.base.launchAndObserve
import ads.showAdPlace
import ads.showAdPlaceOnce
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import app.guide.ui.HiltFragmentBase
import com.bumptech.glide.Glide
import com.elnetra.base.data.CountryInfo
import databinding.FragmentFriendInfoBinding
import delegates.ViewBindingDelegate
import app.resources2.UserSessionManager
import app.friends2.MyFriendsFragment
import friends.FriendsViewModel
import app.countrycode.InputTextWatcher
import j.r_2
import javax.inject.Inject
import locale.getCountryCode
import app.permission.Permission
import app.permission.PermissionRequester
import ui.press.PressScaleController
import app.res.Dimen
import app.res.Drawable2
import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import shared.SharedViewModel
import toast.SnackBarBuilder
import app.map2.RealtimeTrackerFragment
import utils.formatPhone
import extensions.hideKeyboard
import utils.setClickListener
import utils.setVisible
import utils.setVisibleOrGone
import app.screen.BaseViewModel

class FriendInfoFragment : HiltFragmentBase<FragmentFriendInfoBinding>(LayoutIds.fragment_friend_info, 16) {
    private var isAddFriend: Boolean by FragmentArgumentDelegate()
    private var countryInfo: CountryInfo by FragmentArgumentDelegate()
    private val viewModel by activityViewModels<FriendsViewModel>()
    override val binding by ViewBindingDelegate(FragmentFriendInfoBinder())
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    @Inject
    lateinit var firebaseViewModel: UserSessionManager
    private val permissionHandler = PermissionRequester()
    override val screen: ScreenType = ScreenType.AddFriendInfo

    val permissionLauncher = registerForActivityResult(r_2()) { }

    fun updatePermission(permission: Permission, isForever: Boolean) {
        permissionHandler.updatePermission(permission, isForever)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Observe in-app interstitial ads
        if (!isAddFriend) launchAndObserve((adsManager as AdmobManager).interstitialFlow) { }

        // Each emitted state passes its usersResult to the service result handler.
        launchAndObserve(firebaseViewModel.resultState) {
            handleServiceResult(it.usersResult)
        }
    }

    override val baseViewModel: BaseViewModel
        get() = sharedViewModel

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialised in onCreate so the permission callback is wired before any click in
        // setupViews can request a permission.
        permissionHandler.initialize(this, appPreferences) { permission, isForever ->
            updatePermission(permission, isForever)
        }
    }

    override fun setupViews() {
        binding.toolbarLayout.setOnIconLeftClicked { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.toolbarLayout.setOnIconRightClicked { goToScreen(ScreenType.Settings) }
        PressScaleController.attachPressScale(binding.btnAddFriend)
            .onClick { permissionHandler.onAddFriendClicked(this) }
        PressScaleController.attachPressScale(binding.btnSave)
            .onClick { updateSecondaryPhone(binding.edtPhoneNumber.text.toString()) }
        // The sheet receives the country name current at click time, which bindData reassigns once
        // data is bound.
        binding.layoutSelectCountryCode.setOnClickListener { showDialog(CountryCodeBottomSheetDialog(countryInfo.nameCountry)) }

        binding.ivContact.setOnClickListener { permissionHandler.onPickContactClicked(this) }
        binding.tvShareQrCode.setClickListener { showDialog(ShareQrDialog(viewModel.currentUser.userId)) }
        binding.tvUserId.setClickListener {
            val text = viewModel.currentUser.userId
            // The toast shows the copied id itself, and is shown only once the copy callback runs.
            copyToClipboard(text) {
                requireActivity().hideKeyboard()
                showToast(text)
            }
        }
        binding.tvShareCode.setClickListener {
            val text = viewModel.currentUser.userId
            requireActivity().hideKeyboard()
            shareTextFile(this, text)
        }
        // The watcher gets this fragment, so input changes can toggle the save button through
        // setSubmitEnabled.
        binding.edtPhoneNumber.addTextChangedListener(InputTextWatcher(this, 2))
        // Save starts disabled until the watcher enables it.
        setSubmitEnabled(false)
    }

    override fun bindData() {
        // Copies the user list, so the lookup below works on a snapshot taken at bind time.
        val userContacts = ArrayList(firebaseViewModel.users)
        val userInfo = viewModel.currentUser

        val currentPhone = userInfo.phone
        val currentUserId = userInfo.userId

        // Find the matching user + their secondary phones
        val matchedUser = userContacts.find { it.userId == currentUserId }
        // True only when a user with the same id is found among the copied users and that user has
        // at least one secondary phone.
        val hasSecondaryPhones = !matchedUser?.secondaryPhones.isNullOrEmpty()

        // Show/hide buttons based on screen type
        binding.btnAddFriend.setVisible(isAddFriend)
        binding.toolbarLayout.setRightIconVisibility(!isAddFriend)
        binding.layoutAction.setVisible(!isAddFriend)

        // Load avatar
        if (userInfo.avt.isNotEmpty()) {
            // When the URL is set, the empty-avatar drawable is passed to two calls on the
            // request, covering the states before and instead of a successful load.
            Glide.with(requireContext())
                .load(userInfo.avt)
                .j()
                .f(v2.r_2.a)
                .z(O2.d_2(userInfo.avt))
                .t(Drawable2.ic_avt_empty)
                .i(Drawable2.ic_avt_empty)
                .into(binding.ivAvt)
        } else {
            Glide.with(requireContext())
                .load(Drawable2.ic_avt_empty)
                .into(binding.ivAvt)
        }

        binding.tvName.text = userInfo.name
        binding.tvUserId.text = currentUserId

        // Phone visibility
        val hasPhone = currentPhone.isNotEmpty()
        binding.tvTitlePhoneNumber.setVisibleOrGone(hasPhone || hasSecondaryPhones)
        binding.ctrPhoneNumber.setVisibleOrGone(hasPhone || hasSecondaryPhones)
        // Save is shown only on the info screen, and only while the user has neither a main phone
        // nor a secondary one.
        binding.btnSave.setVisible(!isAddFriend && !hasPhone && !hasSecondaryPhones)

        // Country selection
        countryInfo = if (hasPhone && firebaseViewModel.items.isNotEmpty()) {
            // Throws NoSuchElementException when no country's dial code prefixes the stored phone;
            // the match is the first in list order, so a shorter code listed earlier wins over a
            // longer one.
            firebaseViewModel.items.first { currentPhone.startsWith(it.dialCode, false) }
        } else {
            // Also reached when items is empty, and first() on an empty list throws, as it does
            // when no entry matches the device country code.
            firebaseViewModel.items.first { it.countryCode == getCountryCode(requireContext()) }
        }
        binding.ivFlag.text = countryInfo.flag
        binding.tvDialCode.text = countryInfo.dialCode

        requireActivity().hideKeyboard()

        // Handle phone number display
        if (!isAddFriend) {
            if (hasPhone) {
                val formatted = formatPhone(currentPhone, countryInfo.dialCode)
                binding.edtPhoneNumber.setText(formatted)
                binding.tvDialCode.text = countryInfo.dialCode
            }
            binding.ivFlag.text = countryInfo.flag
        }

        // Cleared at the end of a complete bind; an exception earlier in bindData leaves it set.
        viewModel.needsRefresh = false
    }

    /**
     * Applies the system bar and display cutout insets as padding.
     *
     * @param v         View receiving the insets
     * @param insets    Current window insets
     * @return WindowInsetsCompat.CONSUMED, as the insets are consumed here
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Cutout insets are combined with the system bars, so content also stays clear of a notch.
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )

        // Top inset goes inside the toolbar card
        binding.toolbarLayout.setContentPadding(0, systemBarsInsets.top, 0, 0)

        // The root keeps its own top padding and takes the remaining insets
        binding.root.setPaddingRelative(systemBarsInsets.left, binding.root.paddingTop, systemBarsInsets.right, systemBarsInsets.bottom)
        // Consuming the insets stops child views from applying them a second time.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showBottomAd() {
        if (!isAddFriend) adsManager.showAdPlace(requireActivity(), "friend_info_bottom")
    }

    override fun showBottomAdOnce() {
        if (!isAddFriend) adsManager.showAdPlaceOnce(requireActivity(), "friend_info_bottom")
    }

    fun updateSecondaryPhone(newPhone: String) {
        // Prepare updated secondary phone map
        val updatedPhoneMap = viewModel.currentUser.secondaryPhones.apply { put(viewModel.currentUser.userId, newPhone) }
        // Save the updated map
        firebaseViewModel.checkFriendConnectivity(viewModel.currentUser.userId, updatedPhoneMap)
    }

    fun dismissOverlayFragments() {
        val fm = requireActivity().supportFragmentManager
        val friendsFragment = fm.findFragmentByTag(MyFriendsFragment::class.java.name)
        val trackerFragment = fm.findFragmentByTag(RealtimeTrackerFragment::class.java.name)

        // The friends list is checked before the tracker, so when both are on the back stack the
        // pop returns to the friends list. Flag 0 keeps the named entry and pops only what sits
        // above it.
        when {
            friendsFragment != null -> fm.popBackStack(MyFriendsFragment::class.java.name, 0)
            trackerFragment != null -> fm.popBackStack(RealtimeTrackerFragment::class.java.name, 0)
            else -> goBack()
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
        // With alpha at 0.5 the disabled button looks dimmed, in addition to ignoring clicks.
        binding.btnSave.alpha = if (enabled) 1f else 0.5f
    }

    fun showToast(message: String) {
        val builder = SnackBarBuilder(requireContext(), binding.root)
        builder.textView.text = message
        // The raised bottom offset keeps the snackbar clear of the bottom area of the screen.
        builder.setOffset(resources.getDimensionPixelSize(Dimen._98dp))
        builder.setBackgroundRes(Drawable2.bg_all_snack_bar_radius_8dp)
        builder.setPosition(Gravity.BOTTOM, true)
        builder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            Drawable2.ic_toast_success,
            0,
            0,
            0
        )
        builder.show()
    }
}
