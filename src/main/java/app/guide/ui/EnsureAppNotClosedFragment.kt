/*
 * Shows one guide step only when AllVersionsRecentMenu has a current entry, building the view from
 * a layout that entry supplies, with background images loaded through Glide at sizes derived from
 * screen width. initViews requests ads and wires the back button, then either calls navigateBack
 * or inflates and fills the guide layout. Leaving goes through AdmobManager.showAd under the same
 * placement key that logScreenEvents preloads. The ViewModel comes from a lazily resolved owner,
 * and binding is read through ViewBindingDelegate with the property reference held in the
 * companion.
 */
package app.guide.ui

import app.ads.admob.AdmobManager
import app.ui.base.launchAndObserve
import extensions.setOnClick
import app.android.AllVersionsRecentMenu
import app.lormeren.PelriTixViewModel
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import app.firebase.support.ActivityUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.guide.ParentFragmentAction
import app.glide.generated.ImageRequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import databinding.GuideBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.elnetra.pelritix.R
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class EnsureAppNotClosedFragment :
    HiltFragmentBase(R.layout.fragment_service_guide_ensure_app_not_accidentally_closed, 0) {

    // One owner lazy is shared by the store, factory and extras producers
    override val viewModel: PelriTixViewModel by run {
        // LazyThreadSafetyMode.NONE skips locking, and the owner is not resolved until the
        // ViewModel is first read.
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            GuideProvider(ParentFragmentAction(this, 0), 0)
        )
        // The arguments are, in order, the class, a store producer, a factory producer and an
        // extras producer. The factory producer is ViewModelFactoryLambda branch 0, which falls
        // back to this fragment's own default factory. The cast is needed because that lambda is
        // typed as returning Any?.
        @Suppress("UNCHECKED_CAST")
        ViewModelLazy(
            PelriTixViewModel::class, ViewModelStoreProvider(
                ownerLazy,
                0
            ), ViewModelFactoryLambda(
                0,
                this,
                ownerLazy
            ) as () -> ViewModelProvider.Factory,
            ViewModelStoreProvider(
                ownerLazy,
                1
            )
        )
    }

    override val screen: ScreenType = ScreenType.HOW_TO_USE

    val bindingDelegate = ViewBindingDelegate(GuideBindingBinder())

    /**
     * Each read passes properties[0] to the delegate and casts the result to GuideBinding.
     */
    override val binding: GuideBinding
        get() = bindingDelegate.getValue(this, properties[0]) as GuideBinding

    /**
     * super runs first, so the base observers are registered before the ad flows. adsManager must
     * be an AdmobManager or the casts throw.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        launchAndObserve((adsManager as AdmobManager).interstitialFlow, collector = GuideResultHandler(this, 0))
        launchAndObserve((adsManager as AdmobManager).adResultFlow, collector = GuideResultHandler(this, 1))
    }

    /**
     * This only asks for the interstitial under back_from_service_guide_step; it pops nothing
     * itself.
     */
    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(
            requireActivity(),
            "back_from_service_guide_step"
        )
    }

    override fun initViews() {
        // Ads are requested before the branch below, so they load even when the guide is skipped.
        logScreenEvents()
        binding.toolbar.binding.btnBack.setOnClick { ParentFragmentAction(this, 1)() }
        // With no current entry there is no layout to show, so the screen asks to go back and the
        // container stays empty.
        if (AllVersionsRecentMenu.current == null) {
            navigateBack()
        } else {
            binding.ivRecentMenu.setImageResource(AllVersionsRecentMenu.recentMenuIconRes)
            // The layout is inflated with no parent, so its root params are not resolved against
            // one; it is attached later with addView.
            val inflate = LayoutInflater.from(requireContext())
                .inflate(AllVersionsRecentMenu.guideLayoutRes, null as ViewGroup?)
            // These lookups may return null when a variant layout lacks the view, so each Glide
            // load is guarded. iv_wallpaper_recent_app is used unchecked, so every guide layout
            // must contain it.
            val homeScreen = inflate.findViewById<AppCompatImageView>(R.id.iv_home_screen)
            val homeScreenStep3 = inflate.findViewById<AppCompatImageView>(R.id.iv_home_screen_step3)
            val wallpaperRecentApp =
                inflate.findViewById<AppCompatImageView>(R.id.iv_wallpaper_recent_app)
            wallpaperRecentApp.setImageResource(AllVersionsRecentMenu.recentMenuIconRes)
            val wallpaper = inflate.findViewById<AppCompatImageView>(R.id.iv_wallpaper)
            val wallpaperStep3 = inflate.findViewById<AppCompatImageView>(R.id.iv_wallpaper_step_3)
            // Home-screen images use half the screen width in a 1:2 box: a 1080 px screen gives s
            // = 540 and a target of 540 x 1080.
            val s = ActivityUtils.getScreenWidth(requireActivity()) / 2
            // Wallpapers use screen width minus the _128dp dimension. If that dimension is 336 px
            // on a 1080 px screen, the width is 744.
            val dimensionPixelSize =
                ActivityUtils.getScreenWidth(requireActivity()) - resources.getDimensionPixelSize(R.dimen._128dp)
            // centerCrop with override decodes to exactly s by 2s. DiskCacheStrategy.ALL keeps
            // both the source and that result on disk, so the identical homeScreenStep3 request
            // shares the cached entry.
            if (homeScreen != null) {
                ((((Glide.with(
                    (this as androidx.fragment.app.Fragment)
                )) as ImageRequestManager).load(
                    R.drawable.bg_home_screen
                )).centerCrop()).override(
                    s,
                    s * 2
                ).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(homeScreen)
            }
            if (homeScreenStep3 != null) {
                ((((Glide.with(
                    (this as androidx.fragment.app.Fragment)
                )) as ImageRequestManager).load(
                    R.drawable.bg_home_screen
                )).centerCrop()).override(
                    s,
                    s * 2
                ).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(homeScreenStep3)
            }
            // The full wallpaper uses a 1:2 box, so a width of 744 gives 744 x 1488.
            if (wallpaper != null) {
                ((((Glide.with(
                    (this as androidx.fragment.app.Fragment)
                )) as ImageRequestManager).load(
                    R.drawable.bg_service_guide_wallpaper_blur
                )).centerCrop())
                    .override(
                        dimensionPixelSize,
                        dimensionPixelSize * 2
                    ).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).into(wallpaper)
            }
            // The step-3 wallpaper uses a 1:1.5 box, and toInt truncates the Double product: 744
            // gives 1116, and 745 gives 1117 from 1117.5.
            if (wallpaperStep3 != null) {
                ((((Glide.with(
                    (this as androidx.fragment.app.Fragment)
                )) as ImageRequestManager).load(
                    R.drawable.bg_service_guide_wallpaper_blur_haft
                )).centerCrop()).override(
                    dimensionPixelSize,
                    (dimensionPixelSize * 1.5).toInt()
                ).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(wallpaperStep3)
            }
            wallpaperRecentApp.setImageResource(AllVersionsRecentMenu.recentMenuIconRes)
            binding.container.addView(inflate)
        }
    }

    /**
     * The top inset goes to the toolbar, while the root takes left, right and bottom and keeps its
     * own top padding. This keeps the top from being padded twice.
     */
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val f = insets.getInsets(655)
        binding.toolbar.setContentPadding(0, f.top, 0, 0)
        val root = binding.root
        root.setPaddingRelative(f.left, root.paddingTop, f.right, f.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Requests the native ad for service_guide_inline and preloads the interstitial that
     * navigateBack later shows.
     */
    fun logScreenEvents() {
        ActivityUtils.showNativeAd(
            adsManager,
            requireActivity(),
            "service_guide_inline"
        )
        ActivityUtils.loadInterstitialAd(
            adsManager,
            requireActivity(),
            "back_from_service_guide_step"
        )
    }

    fun logInlineEvent() {
        ActivityUtils.showAdPlace(
            adsManager,
            requireActivity(),
            "service_guide_inline"
        )
    }

    /**
     * The binding getter passes properties[0] to bindingDelegate.getValue, so this entry must stay
     * at index 0.
     */
    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    EnsureAppNotClosedFragment::class.java,
                    "binding",
                    "getBinding()Lcom/elnetra/pelritix/databinding/FragmentPelriTixEnsureAppNotAccidentallyClosedBinding;",
                    0
                )
            )
        )
    }
}
