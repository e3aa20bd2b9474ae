/*
 * Shows one user's profile from the activity-scoped FriendsViewModel, either as an add-friend
 * screen or as a view-and-edit screen, chosen by the isAddFriend argument. newInstance stores the
 * arguments; onCreate starts the permission handler; setupViews wires the listeners and disables
 * saving; bindData, run from onViewReady and refresh, fills the avatar, name, ID, country and
 * phone, then clears viewModel.needsRefresh. Saving formats the typed number with the current
 * countryInfo and hands the user's secondary-phone map to
 * firebaseViewModel.checkFriendConnectivity. Ad and result flows are collected in
 * observeViewModel.
 */
package friendinfo

import app.ads.admob.AdmobManager
import app.ui.base.launchAndObserve
import app.firebase.support.ActivityUtils
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.guide.ui.HiltFragmentBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.elnetra.base.data.CountryInfo
import databinding.FragmentFriendInfoBinding
import delegates.ViewBindingDelegate
import app.resources2.UserSessionManager
import app.friends2.MyFriendsFragment
import addfriend.FriendsViewModel
import app.countrycode.InputTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import conscrypt.AppUtils.getCountryCode
import app.permission.ContactsPermission
import app.permission.Permission
import app.permission.PermissionRequester
import app.uri.PhoneNumberFormatter
import ui.press.PressFeedback
import app.res.Dimen
import app.res.Drawable2
import app.res.LayoutIds
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import app.jobs.AccountViewModel
import app.ui2.SnackBarBuilder
import app.map2.RealtimeTrackerFragment
import extensions.hideKeyboard
import extensions.visibleIf
import app.screen.BaseViewModel

class FriendInfoFragment : HiltFragmentBase(LayoutIds.fragment_friend_info, 16) {
    /**
     * Set only through newInstance; it drives button visibility, toolbar icon, ad loading and
     * whether the phone field is filled.
     */
    private var isAddFriend: Boolean by FragmentArgumentDelegate()
    /**
     * Both an argument and the live selection: bindData overwrites it, and the save click reads it
     * at click time to format the number.
     */
    var countryInfo: CountryInfo by FragmentArgumentDelegate()
    /**
     * Activity-scoped, so the user shown here is whatever the activity's other screens placed in
     * FriendsViewModel.
     */
    override val viewModel by activityViewModels<FriendsViewModel>()
    override val binding by ViewBindingDelegate(FragmentFriendInfoBinder())
    private val sharedViewModel by activityViewModels<AccountViewModel>()

    @Inject
    lateinit var firebaseViewModel: UserSessionManager
    /**
     * Started in onCreate, which must happen before the add-friend click in setupViews calls
     * onAddFriendClicked on it.
     */
    val permissionHandler = PermissionRequester()
    override val screen: ScreenType = ScreenType.AddFriendInfo

    // The picked contact's number and name fill the phone field (loadContact).
    val pickContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri -> lifecycleScope.launch { loadContact(uri) } }
    }

    // A granted contacts permission goes on to the contact picker it was asked for.
    fun updatePermission(permission: Permission, isForever: Boolean) {
        // Any other permission, or a result without the forever flag, is ignored.
        if (permission == ContactsPermission && isForever) IconClickLambda(this, 0).invoke()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observe in-app interstitial ads
        if (!isAddFriend) launchAndObserve((adsManager as AdmobManager).interstitialFlow) { }

        launchAndObserve(firebaseViewModel.resultState, collector = ResultLambda(this, 1))
        // Both ad flows cast adsManager to AdmobManager, so any other implementation throws
        // ClassCastException here.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = ResultLambda(this, 0))
    }

    /**
     * Exposes the shared AccountViewModel through its BaseViewModel type.
     */
    val baseViewModel: BaseViewModel
        get() = sharedViewModel

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every permission result is routed into updatePermission.
        permissionHandler.start2(this, appPreferences) { permission, isForever ->
            updatePermission(permission, isForever)
        }
    }

    override fun setupViews() {
        // Back is forwarded to the activity's dispatcher so its registered callbacks run; when
        // detached, activity is null and the click does nothing.
        binding.toolbarLayout.onIconLeftClicked = { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.toolbarLayout.onIconRightClicked = IconClickLambda(this, 2)
        PressFeedback.attach(binding.btnAddFriend)
            .setClickListener { permissionHandler.onAddFriendClicked(this) }
        PressFeedback.attach(binding.btnSave)
            .setClickListener { updateSecondaryPhone(PhoneNumberFormatter.formatNumber(binding.edtPhoneNumber.text.toString().trim(), countryInfo.countryCode)) }
        binding.layoutSelectCountryCode.setOnClickListener(ClickLambda(this, 2))

        binding.ivContact.setOnClickListener(ClickLambda(this, 3))
        binding.tvShareQrCode.setOnClickListener { IconClickLambda(this, 3).invoke() }
        binding.tvUserId.setOnClickListener { IconClickLambda(this, 5).invoke() }
        binding.tvShareCode.setOnClickListener { IconClickLambda(this, 4).invoke() }
        binding.edtPhoneNumber.addTextChangedListener(InputTextWatcher(this, 2))
        // Saving starts disabled at half opacity and stays so until setSubmitEnabled(true) is
        // called.
        setSubmitEnabled(false)
        showBottomAd()
    }

    override fun refresh() = bindData()

    override fun onViewReady() = bindData()

    fun bindData() {
        // ArrayList copies the returned users, so the search below works on a snapshot.
        val userContacts = ArrayList(firebaseViewModel.getUsers())
        val userInfo = viewModel.user

        val currentPhone = userInfo.phone
        val currentUserId = userInfo.userId

        // Find the matching user + their secondary phones
        val matchedUser = userContacts.find { it.userId == currentUserId }
        // A missing matched user counts as having no secondary phones, since isNullOrEmpty is true
        // for null.
        val hasSecondaryPhones = !matchedUser?.secondaryPhones.isNullOrEmpty()

        // Show/hide buttons based on screen type
        binding.btnAddFriend.visibleIf(isAddFriend)
        binding.toolbarLayout.setRightIconVisibility(!isAddFriend)
        binding.layoutAction.visibleIf(!isAddFriend)

        // Load avatar
        if (userInfo.avt.isNotEmpty()) {
            // The signature is the URL string itself, so a new URL forces a fresh load while the
            // same URL reuses the disk cache.
            Glide.with(requireContext())
                .load(userInfo.avt)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(userInfo.avt))
                .placeholder(Drawable2.ic_avt_empty)
                .error(Drawable2.ic_avt_empty)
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
        // The phone section shows if either a primary or any secondary phone exists.
        binding.tvTitlePhoneNumber.visibleIf(hasPhone || hasSecondaryPhones)
        binding.ctrPhoneNumber.visibleIf(hasPhone || hasSecondaryPhones)
        // Save appears only in view mode with no phone at all; for example isAddFriend false,
        // phone empty, no secondary phones shows it.
        binding.btnSave.visibleIf(!isAddFriend && !hasPhone && !hasSecondaryPhones)

        // Country selection
        countryInfo = if (hasPhone && firebaseViewModel.items.isNotEmpty()) {
            // Keeps the current country when no country's dial code prefixes the stored phone;
            // the match is the first in list order, so a shorter code listed earlier wins over a
            // longer one.
            firebaseViewModel.items.firstOrNull { currentPhone.startsWith(it.dialCode, false) } ?: countryInfo
        } else {
            // Also reached when items is empty; the current country is kept when no entry
            // matches the device country code.
            firebaseViewModel.items.firstOrNull { it.countryCode == getCountryCode(requireContext()) } ?: countryInfo
        }
        // These first writes cover add-friend mode, where the block below is skipped.
        binding.ivFlag.text = countryInfo.flag
        binding.tvDialCode.text = countryInfo.dialCode

        requireActivity().hideKeyboard()

        // Handle phone number display
        if (!isAddFriend) {
            if (hasPhone) {
                // With phone "+4412345" and dial code "+44" the field shows "12345"; if the
                // fallback country was kept, the prefix does not match and the full number is
                // shown.
                val formatted = currentPhone.removePrefix(countryInfo.dialCode)
                binding.edtPhoneNumber.setText(formatted)
                binding.tvDialCode.text = countryInfo.dialCode
            }
            binding.ivFlag.text = countryInfo.flag
        }

        // Cleared only after a full bind, so a refresh request made during binding is lost.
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
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )

        // Top inset goes inside the toolbar card
        binding.toolbarLayout.setContentPadding(0, systemBarsInsets.top, 0, 0)

        // The root keeps its own top padding and takes the remaining insets
        binding.root.setPaddingRelative(systemBarsInsets.left, binding.root.paddingTop, systemBarsInsets.right, systemBarsInsets.bottom)
        // Returning CONSUMED stops these insets reaching child views, so the padding above is the
        // only inset handling below the root.
        return WindowInsetsCompat.CONSUMED
    }

    fun showBottomAd() {
        // Both ad helpers run only in view mode and use the same placement key.
        if (!isAddFriend) ActivityUtils.showNativeAd(adsManager, requireActivity(), "friend_info_bottom")
    }

    fun showBottomAdOnce() {
        if (!isAddFriend) ActivityUtils.showBannerAd(adsManager, requireActivity(), "friend_info_bottom")
    }

    /**
     * apply mutates the user's own secondaryPhones map in place, keyed by that user's ID, so a
     * later save overwrites the earlier number.
     */
    fun updateSecondaryPhone(newPhone: String) {
        // Prepare updated secondary phone map
        val updatedPhoneMap = viewModel.user.secondaryPhones.apply { put(viewModel.user.userId, newPhone) }
        // Save the updated map
        firebaseViewModel.checkFriendConnectivity(viewModel.user.userId, updatedPhoneMap)
    }

    fun dismissOverlayFragments() {
        val fm = requireActivity().supportFragmentManager
        // Fragments are found by tag but popped by back-stack name, so both must be the class name
        // for the pop to match.
        val friendsFragment = fm.findFragmentByTag(MyFriendsFragment::class.java.name)
        val trackerFragment = fm.findFragmentByTag(RealtimeTrackerFragment::class.java.name)

        when {
            // Flag 0 pops entries above the named one and leaves that fragment on screen; the
            // friends list is preferred over the tracker when both exist.
            friendsFragment != null -> fm.popBackStack(MyFriendsFragment::class.java.name, 0)
            trackerFragment != null -> fm.popBackStack(RealtimeTrackerFragment::class.java.name, 0)
            else -> navigateBack()
        }
    }

    /** While editing is off, the phone field takes no input. */
    fun setEditMode(enabled: Boolean) {
        binding.edtPhoneNumber.isEnabled = enabled
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
        // Half opacity marks the disabled state, as a disabled button gives no other visual cue
        // here.
        binding.btnSave.alpha = if (enabled) 1f else 0.5f
    }

    fun showToast(message: String) {
        val builder = SnackBarBuilder(requireContext(), binding.root)
        builder.messageView.text = message
        // The bottom margin raises the snackbar above the bottom area; the success icon is always
        // shown, whatever the message.
        builder.setBottomMargin(resources.getDimensionPixelSize(Dimen._98dp))
        builder.applyBackgroundRes(Drawable2.bg_all_snack_bar_radius_8dp)
        builder.applyLayoutGravity(Gravity.BOTTOM, true)
        builder.messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            Drawable2.ic_toast_success,
            0,
            0,
            0
        )
        builder.show()
    }

    companion object {
        /**
         * Both arguments are written before the fragment is attached, so they travel with its
         * arguments.
         */
        fun newInstance(isAddFriend: Boolean, countryInfo: CountryInfo): FriendInfoFragment =
            FriendInfoFragment().also {
                it.isAddFriend = isAddFriend
                it.countryInfo = countryInfo
            }
    }
}
