/*
 * Checks four children of the inflated page one after another, keeping the id under test in id so
 * the final throw names the first missing one. Only when all four exist does it store an
 * IntroPage2Binding on the fragment. It then attaches the root to the container and hides the
 * system bars. Next it loads the background with Glide and subscribes to banner results, and last
 * of all it requests the native ad. The two title views are checked for presence but are not kept
 * in the binding.
 */
package app.intro

import app.firebase.support.hideSystemBars
import com.elnetra.featurefirst.intro.IntroActivity
import app.firebase.support.ActivityUtils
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
import androidx.viewbinding.ViewBindings
import app.glide.generated.ImageRequestManager
import res.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

// Binds the inflated first intro page, loads its background and starts its ads.
class IntroViewBinder(private val fragment: IntroPage1Fragment, private val containerView: View) {
    fun invokeSuspend(viewBinding: View) {
        var id = R.id.bg
        val bg = ViewBindings.findChildViewById<AppCompatImageView>(viewBinding, id)
        if (bg != null) {
            id = R.id.layout_banner_native
            val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(viewBinding, id)
            if (layoutBannerNative != null) {
                id = R.id.tv_introduction_title
                if (ViewBindings.findChildViewById<AppCompatTextView>(viewBinding, id) != null) {
                    id = R.id.tv_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(viewBinding, id) != null) {
                        // The cast is unchecked, so a root of any other type throws
                        // ClassCastException here.
                        val root = viewBinding as RelativeLayout
                        fragment.binding = IntroPage2Binding(root, bg, layoutBannerNative)
                        // Safe cast: if the container is not a ViewGroup, the root is silently
                        // left unattached.
                        val container = containerView as? ViewGroup
                        container?.addView(root)
                        fragment.requireActivity().hideSystemBars()
                        val requestManager = Glide.with(fragment) as ImageRequestManager
                        // The drawable is center-cropped and cached on disk with
                        // DiskCacheStrategy.ALL.
                        val request = requestManager.load(R.drawable.bg_intro_1).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade())
                        // binding was assigned just above, so the !! holds at this point.
                        request.into(fragment.binding!!.bg)
                        val adsManager = fragment.adsManager as AdmobManager
                        // Subscribes the page's top slot to the banner/native results before the ad
                        // load below starts.
                        fragment.launchAndObserve(adsManager.bannerResultFlow) { state ->
                            (fragment.requireActivity() as IntroActivity).handleAdResult(fragment.binding!!.layoutBannerNative, state, "intro_top_page_1")
                        }
                        // Loads the ad for the top placement of page 1.
                        ActivityUtils.showNativeAd(fragment.adsManager, fragment.requireActivity(), "intro_top_page_1")
                        // Returning here is the only way past the throw below.
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tv_title yields a
        // message ending in "id/tv_title".
        throw NullPointerException("Missing required view with ID: ".plus(viewBinding.resources.getResourceName(id)))
    }
}
