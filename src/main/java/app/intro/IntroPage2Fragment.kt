/*
 * Shows the second intro page, which has a background image and a banner/native ad slot.
 * onCreateView returns a transparent loading view at once. The callback given to PageLoader then
 * receives the inflated page and checks its required views. It builds the binding, attaches the
 * page to the loading view and hides the system bars. It loads the background with Glide and
 * observes banner results before requesting a native ad for the "intro_top_page_2" placement. The
 * binding exists only between that callback and onDestroyView. onResume logs one page-open event
 * per instance.
 */
package app.intro

import ads.AdsManager
import android.os.Bundle
import app.ui.base.launchAndObserve
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.glide.generated.ImageRequestManager as GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import app.analytics.AnalyticsManager
import app.firebase.support.hideSystemBars
import app.firebase.support.logEvent
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.intro.IntroActivity
import databinding.IntroPage2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroPage2Fragment : SecondPageBase(R.layout.layout_loading_view_transparent) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsManager: AdsManager

    private val pageLoader by viewLifeCycleLazy { PageLoader(this) }

    private var binding: IntroPage2Binding? = null
    private var analyticsSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val loadingView = inflater.inflate(R.layout.layout_loading_view_transparent, container, false)
        pageLoader.load(R.layout.fragment_intro_page_2, container) { inflatedView ->
            val bg: AppCompatImageView = inflatedView.findViewById<AppCompatImageView>(R.id.bg) ?: let {
                val missingId = inflatedView.resources.getResourceName(R.id.bg)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val layoutBannerNative: BannerNativeContainerLayout = inflatedView.findViewById<BannerNativeContainerLayout>(R.id.layout_banner_native) ?: let {
                val missingId = inflatedView.resources.getResourceName(R.id.layout_banner_native)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val tvTitle: AppCompatTextView = inflatedView.findViewById<AppCompatTextView>(R.id.tv_introduction_title) ?: let {
                val missingId = inflatedView.resources.getResourceName(R.id.tv_introduction_title)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val tvDescription: AppCompatTextView = inflatedView.findViewById<AppCompatTextView>(R.id.tv_title) ?: let {
                val missingId = inflatedView.resources.getResourceName(R.id.tv_title)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // The root cast throws ClassCastException unless the layout's root is a
            // RelativeLayout. binding is assigned here, so the binding!! reads just below find it
            // set.
            binding = IntroPage2Binding(
                inflatedView as RelativeLayout,
                bg,
                layoutBannerNative,
            )
            (loadingView as? ViewGroup)?.addView(inflatedView)
            // Hides the bars only after the page content has been attached to the loading view.
            requireActivity().hideSystemBars()
            (Glide.with(this) as GlideRequests)
                .load(R.drawable.bg_intro_2)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding!!.bg)
            // The page's top slot takes the banner/native results of its place; the cast assumes
            // the injected manager is AdmobManager and throws otherwise.
            launchAndObserve((adsManager as AdmobManager).bannerResultFlow) { state ->
                (requireActivity() as IntroActivity).handleAdResult(binding!!.layoutBannerNative, state, "intro_top_page_2")
            }
            // Uses the same placement key that the observer above passes to handleAdResult. The
            // observation is started before this request is made.
            ActivityUtils.showNativeAd(adsManager, requireActivity(), "intro_top_page_2")
        }

        return loadingView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding with the view. After this, the binding!! reads in the callbacks
        // would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Logs on the first resume only, and not while IntroActivity.wasDestroyed is true. A new
        // fragment instance starts with the flag false.
        if (!IntroActivity.wasDestroyed && !analyticsSent) {
            analyticsSent = true
            analyticsManager.logEvent("first_open_3_intro_in_page_2")
        }
    }
}
