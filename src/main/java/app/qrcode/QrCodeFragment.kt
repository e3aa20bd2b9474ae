/*
 * Runs the QR scanning tab, showing the camera preview when camera permission is held and a
 * permission screen otherwise. The camera is bound in onResume and unbound in onPause, and
 * image-pick callbacks are registered on the scanner launcher. Views come from QrCodeBinder
 * through a binding delegate, and both view models are taken from the host activity through
 * ActivityViewModelSource. Results from the camera, the image picker and the view finder go to
 * QrCodeCallback instances of different kinds.
 */
package app.qrcode

import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.WindowInsetsCompat
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModelLazy
import app.guide.ActionClickListener
import delegates.ViewBindingDelegate
import app.camera.CameraXManager
import extensions.hide as gone
import app.firebase.support.hideSystemBars
import extensions.setOnClick
import extensions.show as visible
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.permission.Permission
import app.permission.PermissionRequester
import app.profile.PermissionResultHandler
import app.res.LayoutIds
import app.resources2.UserSessionManager
import app.uri.ImagePickerLauncher
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import conscrypt.hasCameraPermission
import utils.showToast
import addfriend.FriendsViewModel
import com.google.common.util.concurrent.w_2
import com.elnetra.featuremain.databinding.FragmentQrCodeBinding
import ui.press.PressFeedback
import javax.inject.Inject

class QrCodeFragment : HiltFragmentBase(LayoutIds.fragment_qr_code, 15) {
    // Injected dependencies
    @Inject
    lateinit var cameraXManager: CameraXManager

    @Inject
    lateinit var userSessionManager: UserSessionManager

    override val screen: ScreenType
        get() = scanType

    var awaitingSettings: Boolean = false

    val permissionRequester = PermissionRequester()
    val scanner by lazy { ImagePickerLauncher(this) }

    override val binding: FragmentQrCodeBinding by ViewBindingDelegate(QrCodeBinder())

    /**
     * Kinds 0, 2 and 1 give the activity's store, factory and extras, so this instance is shared
     * with anything else that uses the same activity store.
     */
    val settingsViewModel: FriendsViewModel by ViewModelLazy(
        FriendsViewModel::class,
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 2),
        ActivityViewModelSource(this, 1)
    )

    /**
     * Kinds 3, 5 and 4 resolve to the same store, factory and extras as above, and only the view
     * model class differs.
     */
    private val scanViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        ActivityViewModelSource(this, 3),
        ActivityViewModelSource(this, 5),
        ActivityViewModelSource(this, 4)
    )

    private val scanType = ScreenType.QRCode

    // Gives feedback and releases the image once a code was found; returns whether one was.
    fun onScanResult(feedbackType: Int, found: Boolean, image: ImageProxy?): Boolean {
        if (found) {
            requireContext().showToast(feedbackType)
            awaitingSettings = false
            // A CameraX ImageProxy must be closed before image analysis delivers the next frame,
            // and a null image is skipped.
            image?.close()
            return true
        }
        return false
    }

    fun onPermissionResult(permission: Permission, granted: Boolean) {
        // Uses the same handler kind as the one registered in onCreate, so both permission paths
        // end in one handler.
        PermissionResultHandler(this, 3).invoke(permission, granted)
    }

    override val viewModel: BaseViewModel
        get() = scanViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Runs after the base observers, and each viewFinderState value goes to QrCodeCallback
        // kind 2.
        launchAndObserve(binding.layoutViewFinder.viewFinderState, collector = QrCodeCallback(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences = appPreferences
        val resultCallback = PermissionResultHandler(this, 3)

        permissionRequester.start2(
            fragment = this,
            appPreferences = preferences,
            permissionGranted = resultCallback
        )
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, where the camera is bound only when permission is held, and clears
        // both manager callbacks along with the unbind.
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
            // The camera is bound again on each resume, because onPause unbinds everything.
            startCamera()
        }
    }

    override fun setupViews() {
        // Without permission, the camera card is hidden and the permission screen is shown, and
        // its button runs QrCodeAction kind 3.
        if (!requireContext().hasCameraPermission()) {
            val layoutNonPermission = binding.layoutNonPermission
            binding.layoutCamera.gone()
            layoutNonPermission.container.visible()
            w_2.E(this, PermissionLayoutJob(binding.layoutNonPermission, this))
            layoutNonPermission.button.setOnClick(QrCodeAction(this, 3))
        }

        // This first access creates the ImagePickerLauncher through the lazy delegate.
        with(scanner) {
            onImageSelected = QrCodeCallback(this@QrCodeFragment, 1)
            onCancel = QrCodeAction(this@QrCodeFragment, 1)
        }

        PressFeedback.attach(binding.tvScanImage).setClickListener(ActionClickListener(this, 10))
    }

    fun isToolbarVisible(): Boolean {
        return false
    }

    /** A tab page of the add-friend screen: back is left to the host screen (AddFriendFragment). */
    override fun isBackPressEnabled(): Boolean = false

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Returning CONSUMED stops the insets from being passed on further.
        return WindowInsetsCompat.CONSUMED
    }

    fun startCamera() {
        val layoutNonPermission = binding.layoutNonPermission
        // Swaps the permission screen for the camera card before binding starts.
        binding.layoutCamera.visible()
        layoutNonPermission.container.gone()
        val manager = cameraXManager
        val lifecycleOwner = viewLifecycleOwner
        val previewView = binding.cameraView
        val onResult = QrCodeCallback(this, 3)
        // getInstance is asynchronous, so the listener runs on the manager's main executor once
        // the provider is ready, and get() then returns without blocking.
        val providerFuture = ProcessCameraProvider.getInstance(manager.context)
        providerFuture.addListener(
            { manager.bindCamera(providerFuture.get(), lifecycleOwner, previewView, onResult) },
            manager.appExecutors.mainExecutor
        )
    }
}
