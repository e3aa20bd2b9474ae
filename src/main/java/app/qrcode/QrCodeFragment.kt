package app.qrcode

import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import app.action.SharedFragmentAction
import delegates.ViewBindingDelegate
import app.camera.CameraXManager
import app.click.ClickGuard
import app.ext.gone
import app.ext.hideSystemBars
import app.ext.setOnClick
import app.ext.visible
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.media.CloseableCursor
import app.permission.Permission
import app.permission.PermissionRequester
import app.profile.PermissionResultHandler
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.scan.BarcodeHelper
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.util.hasCameraPermission
import app.util.playScanFeedback
import app.viewmodel.FriendsViewModel
import com.applovin.impl.S_2
import com.google.common.util.concurrent.w_2
import com.google.common.util.concurrent.x_2
import com.elnetra.featuremain.databinding.FragmentQrCodeBinding
import javax.inject.Inject

class QrCodeFragment : HiltFragmentBase(LayoutIds.fragment_qr_code, 15) {
    // Injected dependencies
    @Inject
    lateinit var cameraXManager: CameraXManager

    @Inject
    lateinit var userSessionManager: UserSessionManager

    override fun getScanType(): ScreenType {
        return scanType
    }

    var awaitingSettings: Boolean = false

    private val permissionRequester = PermissionRequester()
    private val scanner by lazy { BarcodeHelper(this) }

    override val binding: FragmentQrCodeBinding by ViewBindingDelegate(QrCodeBinder())

    /**
     * Store, factory and extras come from the host activity, so this instance is shared with the
     * activity and other fragments that use it. Kind 2 falls through to the factory.
     */
    val settingsViewModel: FriendsViewModel by ViewModelLazy(
        FriendsViewModel::class,
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 2),
        ActivityViewModelSource(this, 1)
    )

    /**
     * Kinds 3, 5 and 4 map to store, factory and extras, so this view model is also scoped to the
     * activity.
     */
    private val scanViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        ActivityViewModelSource(this, 3),
        ActivityViewModelSource(this, 5),
        ActivityViewModelSource(this, 4)
    )

    private val scanType = ScreenType.QRCode

    // Gives feedback and releases the image once a code was found; returns whether one was.
    fun onScanResult(feedbackType: Int, found: Boolean, image: CloseableCursor): Boolean {
        // Closes the image only when a code was found. On a miss the cursor stays open and the
        // caller keeps ownership.
        if (found) {
            requireContext().playScanFeedback(feedbackType)
            awaitingSettings = false
            image.close()
            return true
        }
        return false
    }

    fun onPermissionResult(permission: Permission, granted: Boolean) {
        permissionRequester.onResult(permission, granted)
    }

    override fun getViewModel(): BaseViewModel {
        return scanViewModel
    }

    override fun observeViewFinderState() {
        super.observeViewFinderState()
        x_2.m(this, binding.layoutViewFinder.getViewFinderState(), QrCodeCallback(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences = getAppPreferences()
        val resultCallback = PermissionResultHandler(this, 3)

        permissionRequester.attach(
            fragment = this,
            preferences = preferences,
            callback = resultCallback
        )
    }

    /**
     * Unbinds the camera and drops the pending callbacks, so analysis results cannot reach a
     * paused fragment. Without camera permission nothing was bound, so there is nothing to
     * release.
     */
    override fun onPause() {
        super.onPause()
        if (requireContext().hasCameraPermission()) {
            cameraXManager.cameraProvider?.unbindAll()
            cameraXManager.pendingAction = null
            cameraXManager.onAnalysisSuccessListener = null
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().hideSystemBars()
        if (requireContext().hasCameraPermission()) {
            // Binding is redone on every resume because onPause unbinds all use cases.
            startCamera()
        }
    }

    override fun setupViews() {
        // Without camera permission, this sets up the permission prompt and its button.
        if (!requireContext().hasCameraPermission()) {
            val layoutNonPermission = binding.layoutNonPermission
            binding.layoutCamera.visible()
            layoutNonPermission.container.gone()
            w_2.E(this, PermissionLayoutJob(binding.layoutNonPermission, this, null))
            layoutNonPermission.button.setOnClick(QrCodeAction(this, 3))
        }

        with(scanner) {
            onPicked = QrCodeCallback(this@QrCodeFragment, 1)
            onCancelled = QrCodeAction(this@QrCodeFragment, 1)
        }

        ClickGuard.of(binding.tvScanImage).listen(SharedFragmentAction(this, 10))
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Consumes every inset, so child views receive none and the layout fills the screen behind
        // the hidden system bars.
        return WindowInsetsCompat.CONSUMED
    }

    fun startCamera() {
        val layoutNonPermission = binding.layoutNonPermission
        binding.layoutCamera.gone()
        layoutNonPermission.container.visible()
        val manager = cameraXManager
        val lifecycleOwner = viewLifecycleOwner
        val previewView = binding.cameraView
        val onResult = QrCodeCallback(this, 3)
        // The provider arrives asynchronously. Binding runs on the main-thread executor, so view
        // and lifecycle access happens on the UI thread.
        val providerFuture = ProcessCameraProvider.getInstance(manager.context)
        providerFuture.addListener(
            S_2(manager, providerFuture, lifecycleOwner, previewView, onResult, 3),
            manager.appExecutors.mainThread
        )
    }
}
