/*
 * Displays the permission-needed list with a toolbar and an inline native banner, using a view
 * model shared with the parent fragment. The view binding is built lazily after checking that
 * three views exist. observeViewModel links the banner, the interstitial and the ad result flows
 * to the UI. Back navigation shows the back-step ad first, and the back action runs only when
 * adResultFlow reports that placement. setupViews requests both placements, then wires the
 * toolbar, adapter and list.
 */
package app.list

import android.view.View
import app.ui.base.launchAndObserve
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdRequestResult
import app.lormeren.ActionBack
import ads.BannerResource
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import app.guide.ui.HiltFragmentBase
import app.list.binding.PelriTixPermissionNeededBinding
import app.permissions.ListItem
import app.res.Dimen
import app.res.LayoutIds
import app.res.ViewIds
import app.screen.BaseViewModel
import app.lormeren.PelriTixViewModel
import adapters.AdapterDelegate
import androidx.viewbinding.ViewBindings
import delegates.ViewBindingDelegate
import app.ui.base.ScreenType
import extensions.setOnClick as onClick
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import ui.decoration.SpacingItemDecoration

class ServiceUnknownFragment:HiltFragmentBase(
    LayoutIds.fragment_service_guide_permission_needed,5) {
    /**
     * Scoped to the parent fragment, so this screen and its parent share one PelriTixViewModel; it
     * must therefore be hosted inside another fragment.
     */
    override val viewModel by viewModels<PelriTixViewModel>(ownerProducer = {requireParentFragment()})
    private val adapterDelegate = AdapterDelegate(this)
    override val screen = ScreenType.SERVICE_PERMISSION_NEEDED
    /**
     * id is updated before each lookup, so the exception reports the first of the banner, toolbar
     * or list views that is absent.
     */
    private val bindingDelegate = ViewBindingDelegate{fragment:Fragment->
        val containerView = fragment.requireView()
        var id = ViewIds.layout_banner_native_inline
        val bannerLayout = ViewBindings.findChildViewById(containerView, id) as BannerNativeContainerLayout?
        if (bannerLayout != null){
            id = ViewIds.layoutToolbar
            val toolbarLayout = ViewBindings.findChildViewById(containerView, id) as ToolbarLayout?
            if (toolbarLayout != null){
                id = ViewIds.rv_permission
                val recyclerView = ViewBindings.findChildViewById(containerView, id) as RecyclerView?
                if (recyclerView != null){
                    return@ViewBindingDelegate PelriTixPermissionNeededBinding(
                        containerView as LinearLayoutCompat,bannerLayout,toolbarLayout,recyclerView)
                }
            }
        }
        val resourceName = containerView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    private var permissionNeededAdapter:PermissionNeededAdapter by adapterDelegate
    fun provideViewModel():BaseViewModel = viewModel
    override val binding:PelriTixPermissionNeededBinding by bindingDelegate

    override fun observeViewModel(){
        super.observeViewModel()
        val s = (adsManager() as AdmobManager)
        // Each emitted BannerResource is bound into the inline banner container for the
        // service_guide_inline place.
        launchAndObserve(s.bannerResultFlow){uiResource:BannerResource
            ->bindBanner(binding.layoutBannerNativeInline,uiResource,"service_guide_inline")
        }
        val r = (adsManager() as AdmobManager)
        // The reward callback calls viewModel.onAction(null) for the back-step placement.
        // A click on the inline place shows it again.
        launchAndObserve(r.interstitialFlow){ if (it == "service_guide_inline") showBanner() }
        // The back action waits for a result on the back-step placement, so leaving the screen
        // follows the ad instead of the button press.
        launchAndObserve(r.adResultFlow){uiResource:AdRequestResult
            ->if (uiResource.adPlaceName == "back_from_service_guide_step") viewModel.onAction(ActionBack.INSTANCE)
        }
    }

    override fun navigateBack(){
        (adsManager() as AdmobManager).showAd(requireActivity(),"back_from_service_guide_step")
    }

    /**
     * loadAds runs first, so both placements are requested before the list is shown.
     */
    override fun setupViews(){
        loadAds()
        binding.layoutToolbar.binding.ivLeft.onClick{navigateBack()}
        val s = PermissionNeededAdapter(requireContext(),sessionManager)
        // Stable ids come from PermissionNeededAdapter.getItemId, which returns the position.
        s.setHasStableIds(true)
        permissionNeededAdapter = s
        with(binding.rvPermission){
            adapter = permissionNeededAdapter
            addItemDecoration(SpacingItemDecoration(
                resources.getDimensionPixelSize(Dimen._8dp),
                resources.getDimensionPixelSize(Dimen._16dp)))
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The adapter is attached to the RecyclerView before the static item list is submitted.
        permissionNeededAdapter.submitList(ListItem.items)
    }

    override fun onApplyWindowInsets(v:View,insets:WindowInsetsCompat):WindowInsetsCompat{
        // The top inset becomes toolbar padding; left, right and bottom go to the root, whose top
        // padding is kept. Returning CONSUMED stops child views from applying the insets again.
        val f = insets.getInsets(655)
        binding.run{
            layoutToolbar.setContentPadding(0,f.top,0,0)
            root.setPaddingRelative(f.left,root.getPaddingTop(),f.right,f.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    fun loadAds(){
        ActivityUtils.showInterstitialAd(adsManager(),requireActivity(),"service_guide_inline")
        ActivityUtils.showAdWithoutSkip(adsManager(),requireActivity(),"back_from_service_guide_step")
    }

    fun showBanner(){
        ActivityUtils.showAdPlace(adsManager(),requireActivity(),"service_guide_inline")
    }
}
