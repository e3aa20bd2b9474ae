package app.profile

import android.os.Bundle
import app.ui.base.launchAndObserve
import extensions.hideKeyboard
import extensions.setOnClick
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import app.guide.ActionClickListener
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.permission.Permission
import app.permission.PermissionRequester
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.ui.base.ScreenType
import binding.FragmentProfileBinding
import com.google.common.util.concurrent.w_2
import delegates.ViewBindingDelegate
import javax.inject.Inject

class FriendsFragment : HiltFragmentBase<AccountViewModel>(LayoutIds.fragment_profile) {

    /**
     * Resolved through ProfileBindingFactory, so binding is usable only while the fragment's view
     * exists.
     */
    override val binding: FragmentProfileBinding by ViewBindingDelegate(ProfileBindingFactory())

    @Inject
    lateinit var presenter: UserSessionManager

    /**
     * Scoped to the host activity, so this ViewModel is shared with the activity's other fragments
     * and outlives this fragment.
     */
    override val viewModel: AccountViewModel by activityViewModels()

    /**
     * Created at construction, because onCreate starts it and onPermissionResult forwards to this
     * same instance.
     */
    val permissionHandler = PermissionRequester()

    override fun observeState() {
        super.observeState()
        launchAndObserve((adsManager() as AdmobManager).interstitialFlow, collector = SecondPageFragment(this, 0))
    }

    override fun initialize() {
        requireActivity().hideKeyboard()
        w_2.D(this, ProfileLoadJob(this, null))
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val safeDrawing = insets.getInsets(647)
        // The top inset goes only to the toolbar's content padding. The root takes the other
        // sides, and its top padding is left unchanged.
        binding.toolbarLayout.setContentPadding(0, safeDrawing.top, 0, 0)
        binding.root.updatePaddingRelative(
            start = safeDrawing.left,
            end = safeDrawing.right,
            bottom = safeDrawing.bottom,
        )
        // CONSUMED stops these insets from being dispatched further, so child views must not rely
        // on receiving them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler.start2(this, preferences(), FirstPageComponent(this, 0))
    }

    override val featureType: ScreenType = ScreenType.CreateQrOrScan

    override fun setupViews() {
        binding.toolbarLayout.setOnIconLeftClicked(LanguageAdapter(this, 0))
        binding.tvShareCode.setOnClick(LanguageAdapter(this, 1))
        binding.tvShareQrCode.setOnClick(LanguageAdapter(this, 2))
        binding.tvCode.setOnClick(LanguageAdapter(this, 3))
        binding.ivDownload.setOnClickListener(ActionClickListener(this, 2))

        // Selection is what lets a TextView scroll when the layout sets marquee ellipsizing.
        binding.tvCode.isSelected = true
        binding.tvCode.text = preferences().saveUUID
        binding.tvUserName.text = preferences().saveUserName2
    }

    fun onPermissionResult(permission: Permission, isPermissionFromSettings: Boolean) {
        permissionHandler.requestPermission(permission, isPermissionFromSettings)
    }

    /**
     * Uses the same placement key as showShareAd.
     */
    override fun showShareInterstitial() {
        ActivityUtils
            .showInterstitialAd(adsManager(), requireActivity(), "share_profile_inline")
    }

    override fun showShareAd() {
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "share_profile_inline")
    }
}
