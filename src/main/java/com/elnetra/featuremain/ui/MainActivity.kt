/*
 * Hosts the main feature screens in one fragment container and turns OpenFeatureEvent values into
 * navigation. handleEvent first passes each event to the base class, then pops the back stack,
 * shows a fragment, starts a share chooser, opens a browser page or offers the rating sheet. A
 * back-stack listener is added in onCreate and removed in onDestroy. The lifecycle methods keep
 * location work going: onCreate starts updates and loads the profile, and onResume starts the
 * location service or, while location services are off, listens for provider changes. onStop and
 * onStart share a preference flag that sends the user to another activity if location was turned
 * off while this one was stopped.
 */
package com.elnetra.featuremain.ui

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.compat.ReceiverRegistrar
import addfriend.AddFriendFragment
import app.databinding.MainActivityBinding
import conscrypt.AppUtils.hasLocationPermission
import app.firebase.support.logEvent
import navigation.FragmentType
import friendinfo.FriendInfoFragment
import app.friends2.MyFriendsFragment
import app.jobs.AccountViewModel
import app.jobs.ActionBackToHome
import app.jobs.ActionBackToRealtimeTracker
import app.jobs.BackPressEvent
import app.jobs.BackStackChangeListener
import app.jobs.OpenAddFriendInfo
import app.jobs.OpenCreateOrEditZone
import app.jobs.OpenZoneAlertDetail
import app.jobs.LocationPermissionEvent
import app.jobs.MainFragment
import app.jobs.NavigationEvent
import app.jobs.ProfileIntents
import app.jobs.OpenEditProfileEvent
import app.jobs.OpenFeatureEvent
import app.jobs.OpenFriendsEvent
import app.jobs.OpenMainEvent
import app.jobs.OpenMyFriendsEvent
import app.jobs.OpenMyZonesEvent
import app.jobs.OpenNearbyEvent
import app.jobs.OpenPhoneLocatorEvent
import app.jobs.OpenPhoneLocatorResultEvent
import app.jobs.OpenRealtimeEvent
import app.jobs.OpenPelriTixEvent
import app.jobs.OpenSetupProfileEvent
import app.jobs.OpenSettingsEvent
import app.jobs.OpenNorteRaEvent
import app.jobs.PrivacyPolicyEvent
import app.jobs.ShareAppEvent
import app.jobs.ZoneAction
import app.location.tasks.ServiceStarter
import app.map.PhoneLocatorResultFragment
import app.map2.RealtimeTrackerFragment
import app.nearby.NearbyLocationsFragment
import app.permission.ui.RequestPermissionFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.profile.EditProfileFragment
import app.profile.FriendsFragment
import app.profile.SettingsFragment
import app.profile2.SetupProfileFragment
import app.rating.RateBottomSheetDialog
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.res.ViewIds
import app.ui.base.ScreenType
import app.lormeren.PelriTixHostFragment
import app.resources2.UserSessionManager
import app.location.LocationTracker
import conscrypt.AppUtils
import app.zone.create.CreateZoneFragment
import app.zone.create.MyZonesFragment
import app.nortera.ZoneAlertDetailFragment
import app.nortera.NorteRaFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elnetra.base.BaseApp
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.service.MyService
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import I8.IntentTargets
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

@AndroidEntryPoint
internal class MainActivity :
    Hilt_MainActivity<OpenFeatureEvent, AccountViewModel, MainActivityBinding>(LayoutIds.activity_home) {
    @Inject
    lateinit var locationManager: LocationTracker

    @Inject
    lateinit var firebaseViewModel: UserSessionManager
    /**
     * Built on first access without locking, which holds only while it is read from the main
     * thread.
     */
    override val activityComponent: MainActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    override val mainViewModel: AccountViewModel by viewModels()

    /**
     * Handed to the base class as the id of the layout view that holds the feature fragments.
     */
    override val containerId: Int = ViewIds.main_feature_container
    /**
     * Created once per activity instance; onCreate registers it and onDestroy removes the same
     * object.
     */
    val backStackListener: FragmentManager.OnBackStackChangedListener =
        BackStackChangeListener(this)

    /**
     * Going back from a feature shows a new MainFragment through handleEvent rather than popping
     * the back stack.
     */
    override fun navigateBack() {
        handleEvent(event = OpenMainEvent)
    }

    /**
     * The base class sees every event first; events with no branch below get only that base
     * handling.
     */
    override fun handleEvent(event: OpenFeatureEvent) {
        super.handleEvent(event)
        when (event) {
            BackPressEvent -> {
                popBackStackOrFinish()
            }

            is ActionBackToHome -> {
                // With flags 0, entries above the one named after MainFragment's class are popped
                // and that entry stays on top; if no entry has that name, nothing is popped. The
                // pop is queued, not run at once.
                supportFragmentManager.popBackStack(
                    /* name = */ MainFragment::class.java.name,
                    /* flags = */ 0
                )
                // The optional follow-up event re-enters handleEvent, so one event can return home
                // and then open another screen.
                event.nextEvent?.let(::handleEvent)
            }

            is ActionBackToRealtimeTracker -> {
                // Same as the home case, but keeps the entry named after RealtimeTrackerFragment
                // on top.
                supportFragmentManager.popBackStack(
                    /* name = */ RealtimeTrackerFragment::class.java.name,
                    /* flags = */ 0
                )
                event.nextEvent?.let(::handleEvent)
            }

            NavigationEvent -> {
                // showScreen is called without a FragmentType here, so the base class default
                // applies.
                showScreen(RequestPermissionFragment())
            }

            ProfileIntents -> popBackStackOrFinish()

            OpenMainEvent -> {
                showScreen(MainFragment())
            }

            ShareAppEvent -> {
                // The shared text is built from packageName at runtime, so it always names this
                // build's own application id.
                ShareCompat.IntentBuilder(this)
                    .setType("text/plain")
                    .setChooserTitle(StringIds.all_share)
                    .setText("http://play.google.com/store/apps/details?id=${packageName}")
                    .startChooser()
            }

            OpenMyFriendsEvent -> {
                showScreen(MyFriendsFragment.newInstance(), FragmentType.DETAIL)
            }

            PrivacyPolicyEvent -> {
                // startActivity throws ActivityNotFoundException when no app can handle the view
                // intent; the catch turns that into a short toast instead of a crash.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No application supported!", Toast.LENGTH_SHORT).show()
                }
            }

            ZoneAction -> {
                showScreen(AddFriendFragment.newInstance(ScreenType.EnterCode), FragmentType.DETAIL)
            }

            is LocationPermissionEvent -> {
                // Three cases: a granted event always shows the sheet at once and returns.
                // Otherwise nothing happens unless the permission is currently held. If it is
                // held, the sheet is shown only when the user has not rated and no ad is showing,
                // e.g. isUserRated false and isAdShowing false.
                if (event.isPermissionGranted) {
                    val dialog = RateBottomSheetDialog()
                    dialog.dismissCallback = { dialog.dismiss() }
                    dialog.show(supportFragmentManager, "")
                    return
                }
                if (!hasLocationPermission(this)) {
                    return
                }
                if (!prefs.isUserRated && !BaseApp.isAdShowing) {
                    // Launched in lifecycleScope, so the show call is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        RateBottomSheetDialog().show(supportFragmentManager, "")
                    }
                }
            }

            is OpenAddFriendInfo -> {
                // A new CountryInfo is created for each event, so the screen never shares country
                // state with an earlier one.
                showScreen(
                    FriendInfoFragment.newInstance(
                        event.isAddFriend,
                        CountryInfo.newCountryInfo()
                    ),
                    FragmentType.DETAIL
                )
            }

            OpenFriendsEvent -> {
                showScreen(FriendsFragment(), FragmentType.DETAIL)
            }

            OpenSettingsEvent -> {
                showScreen(SettingsFragment(), FragmentType.DETAIL)
            }

            OpenNearbyEvent -> {
                showScreen(NearbyLocationsFragment(), FragmentType.DETAIL)
            }

            OpenMyZonesEvent -> {
                showScreen(MyZonesFragment(), FragmentType.DETAIL)
            }

            OpenRealtimeEvent -> {
                showScreen(RealtimeTrackerFragment(), FragmentType.DETAIL)
            }

            OpenNorteRaEvent -> {
                showScreen(NorteRaFragment(), FragmentType.DETAIL)
            }

            is OpenCreateOrEditZone -> {
                showScreen(CreateZoneFragment.newInstance(event.zone), FragmentType.DETAIL)
            }

            is OpenPhoneLocatorEvent -> {
                showScreen(PhoneNumberLocatorFragment(), FragmentType.DETAIL)
            }

            is OpenPelriTixEvent -> {
                showScreen(
                    PelriTixHostFragment.newInstance(
                        event.isOpenFromSetting,
                        event.isOpenWorkStable
                    ),
                    FragmentType.DETAIL
                )

            }

            is OpenZoneAlertDetail -> {
                showScreen(ZoneAlertDetailFragment.newInstance(event.itemHistory), FragmentType.DETAIL)
            }

            OpenPhoneLocatorResultEvent -> {
                showScreen(PhoneLocatorResultFragment.newInstance(), FragmentType.DETAIL)
            }

            is OpenSetupProfileEvent -> {
                showScreen(SetupProfileFragment.newInstance(), FragmentType.DETAIL)
            }

            is OpenEditProfileEvent -> {
                showScreen(EditProfileFragment.newInstance(), FragmentType.DETAIL)
            }
        }
    }

    /**
     * The last entry is never popped: with 3 entries one is popped and 2 remain, while with 1 or 0
     * entries the activity finishes instead of leaving an empty container.
     */
    override fun popBackStackOrFinish() {
        with(supportFragmentManager) {
            if (backStackEntryCount > 1) popBackStack() else finish()
        }
    }

    /**
     * Returning CONSUMED stops the insets here, so no child view receives them.
     */
    override fun consumeWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appOpenAdManager.value.blockAd = false
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Logged on every onCreate, including re-creation after a configuration change.
        analytics.logEvent("first_open_4_open_main")
        // Updates start only if location services are on at creation; otherwise onResume and the
        // provider receiver handle that state.
        if (AppUtils.isLocationServiceEnabled(this)) {
            locationManager.startLocationUpdates()
        }
        firebaseViewModel.loadUserProfile()
        firebaseViewModel.updateSubscriptions()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws when the receiver was never registered, which happens
            // whenever onResume took the service branch; the exception is recorded to Crashlytics
            // instead of ending the destroy.
            unregisterReceiver(gpsSwitchStateReceiver)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        // Removed after super.onDestroy so no back-stack callback reaches this activity once it is
        // gone.
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * Registered only from onResume while location services are off, and receives
     * PROVIDERS_CHANGED_ACTION broadcasts.
     */
    val gpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                // Without location permission the broadcast is ignored and the session is not
                // touched.
                !hasLocationPermission(context) -> {
                    // Do nothing
                }

                else -> {
                    // The current GPS state is read at broadcast time and passed to the session
                    // manager.
                    val isGpsEnabled = AppUtils.isGpsEnabled(context)
                    firebaseViewModel.refreshSessionIfNeeded(isGpsEnabled)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppUtils.isLocationServiceEnabled(context = this)) {
            // getRunningServices is searched only for this app's own MyService, and Int.MAX_VALUE
            // places no cap on the list.
            val manager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var serviceLive = false

            // Start the location service unless it already runs in the foreground
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MyService::class.java.name == service.service.className) {
                    // The loop stops at the first match and keeps only its foreground flag, so a
                    // service running in the background counts as not live and is started again.
                    serviceLive = service.foreground
                    break
                }
            }
            if (!serviceLive) {
                ServiceStarter.startLocationService(this)
            }
        } else {
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            // API 33 and later register through ReceiverRegistrar; older versions call
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverRegistrar.register(this, gpsSwitchStateReceiver, filter)
            } else {
                registerReceiver(gpsSwitchStateReceiver, filter)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Example: onStop ran with location on and set the flag, then the user turned location
        // off; here the flag is true and services are off, so the flag is cleared before starting
        // the other activity and finishing, and the next onStart does not repeat this.
        if (prefs.isUserToBackgroundWithHasPermission && !AppUtils.isLocationServiceEnabled(this)) {
            prefs.isUserToBackgroundWithHasPermission = false
            startActivity(IntentTargets.createIntent(context = this))
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        if (AppUtils.isLocationServiceEnabled(this)) {
            // The flag is only ever set to true here; onStart is the only place that clears it.
            prefs.isUserToBackgroundWithHasPermission = true
        }
    }
}
