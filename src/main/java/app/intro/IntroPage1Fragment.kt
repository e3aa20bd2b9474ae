/*
 * Shows the first intro page. onCreateView returns a transparent loading view at once and hands
 * the page layout to a PageLoader, with an IntroViewBinder wrapping that loading view as the
 * callback. onResume logs one page-open event per fragment instance.
 */
package app.intro

import ads.AdsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsManager
import app.firebase.support.logEvent
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.intro.IntroActivity
import databinding.IntroPage2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroPage1Fragment : FirstPageBase(R.layout.layout_loading_view_transparent) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsManager: AdsManager

    private val pageLoader by viewLifeCycleLazy { PageLoader(this) }

    var binding: IntroPage2Binding? = null
    private var analyticsSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val loadingView = inflater.inflate(R.layout.layout_loading_view_transparent, container, false)
        pageLoader.load(R.layout.fragment_intro_page_1, container, IntroViewBinder(this, loadingView)::invokeSuspend)

        return loadingView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is gone, so any later reader must handle null.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The event is skipped while IntroActivity.wasDestroyed is true. The flag is a plain
        // field, so a newly created instance logs again.
        if (!IntroActivity.wasDestroyed && !analyticsSent) {
            analyticsSent = true
            analyticsManager.logEvent("first_open_3_intro_in_page_1")
        }
    }
}
