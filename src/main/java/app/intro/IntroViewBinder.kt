package app.intro

import adutils.ActivityUtils
import app.ui.base.launchAndObserve
import app.ads.admob.AdmobManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.IntroPage2Binding
import app.ui.LambdaDispatcher
import androidx.viewbinding.ViewBindings
import helpers.ActivityHelper
import app.glide.generated.ImageRequestManager
import res.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

// Binds the inflated first intro page, loads its background and starts its ads.
class IntroViewBinder(private val fragment: FirstPageFragment, private val containerView: View) {
    fun invokeSuspend(viewBinding: View) {
        // As in the activity binding, id tracks the current lookup so that the error names the
        // missing view.
        var id = R.id.bg
        val bg = ViewBindings.findChildViewById<AppCompatImageView>(viewBinding, id)
        if (bg != null) {
            id = R.id.layout_banner_native
            val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(viewBinding, id)
            if (layoutBannerNative != null) {
                id = R.id.tv_introduction_title
                // Both title views must exist, but the binding does not keep them.
                if (ViewBindings.findChildViewById<AppCompatTextView>(viewBinding, id) != null) {
                    id = R.id.tv_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(viewBinding, id) != null) {
                        val root = viewBinding as RelativeLayout
                        fragment.binding = IntroPage2Binding(root, bg, layoutBannerNative, 0)
                        // A container that is not a ViewGroup is skipped without an error, and the
                        // root is then left unattached.
                        val container = containerView as? ViewGroup
                        container?.addView(root)
                        ActivityHelper.invoke(fragment.requireActivity())
                        val requestManager = Glide.with(fragment) as ImageRequestManager
                        val request = requestManager.load(R.drawable.bg_intro_1).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade())
                        // The binding was set a few lines above, so the non-null assertion holds
                        // here.
                        request.into(fragment.binding!!.bg)
                        val adsManager = fragment.adsManager as AdmobManager
                        // Subscribes the fragment to the interstitial flow before the ad load
                        // below starts.
                        fragment.launchAndObserve(adsManager.interstitialFlow, collector = LambdaDispatcher(fragment, 5))
                        // Loads the ad for the top placement of page 1, using the mode and count
                        // values passed here.
                        ActivityUtils.loadAd(fragment.adsManager, fragment.requireActivity(), "intro_top_page_1", 0, 12)
                        return
                    }
                }
            }
        }
        // Reached only when a required view was not found in the inflated page.
        throw NullPointerException("Missing required view with ID: ".plus(viewBinding.resources.getResourceName(id)))
    }
}
