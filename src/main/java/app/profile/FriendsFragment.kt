/*
 * Shows the user's saved code and name on the profile layout, wires the toolbar, share, copy and
 * download clicks, and shows ads for the share_profile_inline placement. setupViews runs
 * initialize first, which hides the keyboard and passes qrGenerateCoroutine to w_2.D, and then
 * attaches ShareActionCallback instances told apart by index. observeViewModel collects the
 * AdmobManager banner result flow into a QrImageSaver and then asks for the ad place.
 */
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
import app.location.LocationTracker
import app.ui.base.ScreenType
import binding.FragmentProfileBinding
import com.google.common.util.concurrent.w_2
import delegates.ViewBindingDelegate
import javax.inject.Inject

class FriendsFragment : HiltFragmentBase(LayoutIds.fragment_profile, 9) {

    override val binding: FragmentProfileBinding by ViewBindingDelegate(ProfileBindingFactory())

    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Scoped to the host activity, so other fragments of the same activity receive the same
     * AccountViewModel instance.
     */
    override val viewModel: AccountViewModel by activityViewModels()

    /**
     * Created at construction, because onCreate starts it and requestPermission forwards to this
     * same instance.
     */
    val permissionHandler = PermissionRequester()

    override fun observeViewModel() {
        // The cast throws ClassCastException unless adsManager() returns an AdmobManager.
        launchAndObserve((adsManager() as AdmobManager).bannerResultFlow, collector = QrImageSaver(this, 0))
        showShareAd()
    }

    fun initialize() {
        requireActivity().hideKeyboard()
        w_2.D(this) { qrGenerateCoroutine(this@FriendsFragment) }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val safeDrawing = insets.getInsets(647)
        // Only the top inset goes to the toolbar's content padding; the side and bottom insets pad
        // the root, and returning CONSUMED keeps child views from receiving the insets.
        binding.toolbarLayout.setContentPadding(0, safeDrawing.top, 0, 0)
        binding.root.updatePaddingRelative(
            start = safeDrawing.left,
            end = safeDrawing.right,
            bottom = safeDrawing.bottom,
        )
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler.start2(this, prefs, PermissionResultHandler(this, 0))
    }

    override val screen: ScreenType = ScreenType.CreateQrOrScan

    override fun setupViews() {
        initialize()
        // The index selects the action: 0 for the toolbar's left icon, and 1 to 3 for the
        // share-code button, the share-QR button and the code text.
        binding.toolbarLayout.onIconLeftClicked = ShareActionCallback(this, 0)
        binding.tvShareCode.setOnClick(ShareActionCallback(this, 1))
        binding.tvShareQrCode.setOnClick(ShareActionCallback(this, 2))
        binding.tvCode.setOnClick(ShareActionCallback(this, 3))
        binding.ivDownload.setOnClickListener(ActionClickListener(this, 2))

        binding.tvCode.isSelected = true
        // Code and name are read from prefs each time the views are set up.
        binding.tvCode.text = prefs.saveUUID
        binding.tvUserName.text = prefs.saveUserName
    }

    fun requestPermission(permission: Permission, isPermissionFromSettings: Boolean) {
        permissionHandler.requestPermission(permission, isPermissionFromSettings)
    }

    fun showShareInterstitial() {
        ActivityUtils
            .showInterstitialAd(adsManager(), requireActivity(), "share_profile_inline")
    }

    fun showShareAd() {
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "share_profile_inline")
    }
}
