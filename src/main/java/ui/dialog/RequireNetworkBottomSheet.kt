/*
 * Bottom sheet asking the user to turn on the network, neither fullscreen nor draggable. Its
 * binding comes from ViewBindingDelegate wrapping DialogBindingFactory. Cancel notifies the
 * listener and then dismisses the sheet, while reconnect only notifies the listener and leaves the
 * sheet open.
 */
package ui.dialog

import app.resources2.LayoutIds
import app.splash.SplashNavigationAction
import app.ui.base.ScreenType
import app.nortera.ZoneActionRunner
import databinding.BottomSheetRequireTurnOnNetworkBinding as Binding
import delegates.ViewBindingDelegate
import extensions.setOnClick

class RequireNetworkBottomSheet : BaseBindingDialog<Binding>(
    layoutResId = LayoutIds.bottom_sheet_require_turn_on_network,
    0
) {

    private val bindingDelegate = ViewBindingDelegate(DialogBindingFactory())
    override val binding by bindingDelegate

    private var listener: SplashNavigationAction? = null
    private var navigator: ZoneActionRunner? = null
    private val screenType = ScreenType.None
    override val fullscreen get() = false
    override val isDraggable get() = false


    fun setListener(listener: SplashNavigationAction) {
        this.listener = listener
    }

    fun setNavigator(navigator: ZoneActionRunner) {
        this.navigator = navigator
    }

    override fun setupListeners() {
        binding.tvCancel.setOnClick {
            listener?.onCancel()
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        binding.tvReconnect.setOnClick {
            listener?.onReconnect()
        }
    }
}
