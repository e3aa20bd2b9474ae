/*
 * Shows the third intro page, a background image with text and no ad slot. onCreateView returns a
 * transparent loading view. The callback given to PageLoader receives the inflated page, verifies
 * its required views and builds the binding. It then attaches the page to the loading view, hides
 * the system bars and loads the background drawable with Glide. The binding lives from that
 * callback until onDestroyView. onResume sends one page-open analytics event per fragment
 * instance.
 */
package app.intro

import android.os.Bundle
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
import app.analytics.AnalyticsManager
import app.firebase.support.hideSystemBars
import app.firebase.support.logEvent
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.intro.IntroActivity
import databinding.IntroPage3Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroPage3Fragment : ThirdPageBase(R.layout.layout_loading_view_transparent) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val pageLoader by viewLifeCycleLazy { PageLoader(this) }

    private var binding: IntroPage3Binding? = null
    private var analyticsSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val loadingView = inflater.inflate(R.layout.layout_loading_view_transparent, container, false)
        pageLoader.load(R.layout.fragment_intro_page_3, container) { inflatedView ->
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
            // The binding holds only the root and bg. Casting the root throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            binding = IntroPage3Binding(
                inflatedView as RelativeLayout,
                bg,
            )
            (loadingView as? ViewGroup)?.addView(inflatedView)
            // Runs after the page is attached. The binding was just assigned, so binding!!.bg
            // below is set.
            requireActivity().hideSystemBars()
            (Glide.with(this) as GlideRequests)
                .load(R.drawable.bg_intro_3)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding!!.bg)
        }

        return loadingView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding when the view is destroyed, so it never refers to a dead view.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Guards the event so it fires once per instance, and never while
        // IntroActivity.wasDestroyed is true.
        if (!IntroActivity.wasDestroyed && !analyticsSent) {
            analyticsSent = true
            analyticsManager.logEvent("first_open_3_intro_in_page_3")
        }
    }
}
