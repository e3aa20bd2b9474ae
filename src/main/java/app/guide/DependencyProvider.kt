/*
 * Builds values and runs actions for many unrelated owners behind one no-argument function: the
 * constructor fixes an owner and an integer kind, and each call to invoke switches on that kind.
 * Most branches cast the owner to the one type that kind expects and return a view binding, an
 * ancestor fragment, a page loader, a config value or a database connection. The intro branches
 * and the navigation branches act instead and return Unit, so every call still yields a value. An
 * owner that does not match its kind fails the cast with a ClassCastException.
 */
package app.guide

import android.app.Application
import androidx.sqlite.driver.AndroidSQLiteConnection
import app.ads.admob.AdmobManager
import app.screen.BaseViewModel
import app.ui.base.BaseDialog
import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.customviews.ads.NativeFullCtaRightTopView
import com.elnetra.base.customviews.ads.NativeFullCtaRightView
import com.elnetra.base.customviews.ads.NativeFullCtaTopView
import com.elnetra.featurefirst.sylavia.IntroV3Activity
import com.elnetra.featuremain.customviews.ItemMainFeatureLayout
import com.elnetra.featuremain.customviews.ItemMainFeaturePrimaryLayout
import com.elnetra.pelritix.customview.DisableHibernationView
import com.elnetra.pelritix.customview.ServiceAllowBackgroundAndAutoLaunchLayout
import com.elnetra.pelritix.customview.ServiceBatteryOptimizationDialogView
import com.elnetra.pelritix.customview.PelriTixCommonStepView
import com.elnetra.pelritix.customview.PelriTixItemView
import com.elnetra.pelritix.customview.ServiceItemAppLayout
import com.elnetra.pelritix.customview.ServiceItemAppOtherLayout
import database.DriverConnectionPool
import database.PooledConnection
import details.DetailsFragment
import driver.DatabaseDriver
import feature.FeatureFragment
import hosts.PageLoaderClient
import hosts.PageLoaderHost
import hosts.PageLoaderOwner
import intro.IntroPage1Fragment
import intro.IntroPage2Fragment
import intro.IntroPage3Fragment
import loader.PageLoader
import loader.PageResources
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import utils.ActivityUtils

// Produces a value from the owner; kind selects what is produced.
class DependencyProvider(private val owner: Any, private val kind: Int) : () -> Any? {
    /**
     * Nothing is cached. Each call repeats the work, so a kind that opens a connection or creates
     * a binding produces a new one every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Goes two levels up, the same owner InstructionsFragment uses for its view model;
            // requireParentFragment throws IllegalStateException if either level is missing.
            0 -> (owner as InstructionsFragment).requireParentFragment().requireParentFragment()
            1 -> owner
            // Ignores the owner entirely, so any owner works for this kind.
            2 -> 0L
            3 -> PageResources((owner as PageLoader).context)
            4 -> (owner as Application).applicationContext
            5 -> DisableHibernationView.bind(owner as DisableHibernationView)
            6 -> ServiceAllowBackgroundAndAutoLaunchLayout.bind(owner as ServiceAllowBackgroundAndAutoLaunchLayout)
            7 -> ServiceBatteryOptimizationDialogView.bind(owner as ServiceBatteryOptimizationDialogView)
            8 -> PelriTixCommonStepView.bind(owner as PelriTixCommonStepView)
            9 -> PelriTixItemView.bind(owner as PelriTixItemView)
            10 -> ServiceItemAppLayout.bind(owner as ServiceItemAppLayout)
            11 -> ServiceItemAppOtherLayout.createBinding(owner as ServiceItemAppOtherLayout)
            // Returns the config value held at the moment of the call, not later updates; a
            // repository of another implementation type fails the cast.
            12 -> ((owner as BaseViewModel).remoteConfigRepository as RemoteConfigRepositoryImpl).configState().value
            13 -> ((owner as BaseDialog).remoteConfigRepository as RemoteConfigRepositoryImpl).configState().value
            14 -> PageLoader(owner as PageLoaderHost)
            15 -> PageLoader(owner as PageLoaderClient)
            16 -> PageLoader(owner as PageLoaderOwner)
            17 -> {
                val activity = (owner as IntroPage1Fragment).requireActivity() as IntroV3Activity
                // Moves forward one page with smooth scrolling, for example from page 0 to page 1.
                activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
                Unit
            }
            18 -> {
                val activity = (owner as IntroPage2Fragment).requireActivity() as IntroV3Activity
                activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
                Unit
            }
            19 -> {
                val reopened = IntroV3Activity.isReopened
                val fragment = owner as IntroPage3Fragment
                // Log the get-start events only once per fragment and not when reopened
                if (!reopened && !fragment.getStartLogged) {
                    // The flag is set before logging, so a second tap on the same fragment skips
                    // both events.
                    fragment.getStartLogged = true
                    ActivityUtils.logEvent(fragment.appContext(), "first_open_3_intro_get_start")
                    ActivityUtils.logEvent(fragment.appContext(), "first_open_3_intro_get_start_manual")
                }
                (fragment.adManager() as AdmobManager).showInterstitial(fragment.requireActivity(), "pass_intro")
                Unit
            }
            20 -> {
                val pool = owner as DriverConnectionPool
                // Opens a new connection to the pool's file on each call and wraps it, rather than
                // reusing an existing one.
                val connection = pool.driver.open(pool.fileName) as AndroidSQLiteConnection
                PooledConnection(connection)
            }
            // ":memory:" is SQLite's name for a private in-memory database that disappears when
            // its connection closes.
            21 -> (owner as DatabaseDriver).open(":memory:")
            22 -> ItemMainFeatureLayout.createBinding(owner as ItemMainFeatureLayout)
            23 -> ItemMainFeaturePrimaryLayout.createBinding(owner as ItemMainFeaturePrimaryLayout)
            // Navigates back and returns Unit, the same as kind 25 for DetailsFragment.
            24 -> {
                (owner as FeatureFragment).navigateBack()
                Unit
            }
            25 -> {
                (owner as DetailsFragment).navigateBack()
                Unit
            }
            26 -> LoadingView.createBinding(owner as LoadingView)
            27 -> NativeFullCtaRightTopView.createBinding(owner as NativeFullCtaRightTopView)
            28 -> NativeFullCtaRightView.createBinding(owner as NativeFullCtaRightView)
            else -> NativeFullCtaTopView.createBinding(owner as NativeFullCtaTopView)
        }
    }
}
