/*
 * Shows a full-screen map of the user's own position, friends and zones, with a draggable friends
 * list in a bottom sheet and several ad slots. setupViews builds the sheet and the list, then adds
 * a child SupportMapFragment whose getMapAsync later calls onMapReady. Only onMapReady applies the
 * map settings, clears the view model's marker lists and starts observing the friend and zone
 * flows, while the own-location and ad flows start earlier in observeViewModel. The view model
 * keeps the markers, the peek height and the sheet mode across view recreation. The fragment
 * itself holds the map, the refresh timer and an icon cache.
 */
package app.map2

import android.os.Bundle
import app.ui.base.launchAndObserve
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.admob.AdmobManager
import app.firebase.support.loadBanner
import app.firebase.support.loadInterstitial
import app.firebase.support.loadNative
import app.firebase.support.showBanner
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import binding.FriendsTrackerBinding
import ui.AutoClearedValue
import app.guide.ui.HiltFragmentBase
import app.helpers.isBackgroundLocationGranted
import conscrypt.isLocationEnabled
import app.jobs.AccountViewModel
import app.location.LocationTracker
import app.permission.BackgroundLocationPermission
import app.permission.Permission
import app.resources2.UserSessionManager
import com.google.android.gms.maps.model.Circle
import extensions.setOnClick
import extensions.visibleIf
import utils.ViewUtils
import app.permission.PermissionRequester
import app.res.Dimen
import app.res.Drawable2
import app.res.LayoutIds
import app.res.ViewIds
import app.ui.base.ScreenType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elnetra.base.data.MapType
import com.elnetra.base.data.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.press.PressFeedback

class RealtimeTrackerFragment :
    HiltFragmentBase(
        LayoutIds.fragment_realtime_tracker, 24
    ),
    OnMapReadyCallback {
    override val screen = ScreenType.RealtimeTracker
    val mapViewModel: AccountViewModel by activityViewModels()
    override val viewModel: AccountViewModel get() = mapViewModel
    val realtimeViewModel: RealtimeTrackerViewModel by viewModels()

    override val binding: FriendsTrackerBinding by ViewBindingDelegate(FragmentBinder())
    /**
     * Set up once in onCreate; onPermissionResult forwards each grant or denial to it.
     */
    private val permissionHandler = PermissionRequester()

    /** Set by HiltFragmentBase (variant 24). */
    lateinit var locationTracker: LocationTracker

    lateinit var userSessionManager: UserSessionManager

    /**
     * Null until onMapReady runs, so every call made through googleMap?. before then does nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * A new timer is made on each setupViews and kept here so onDestroyView can cancel it; without
     * the cancel, a timer would outlive its view.
     */
    var refreshTimer: RefreshTimer? = null

    /**
     * Keyed by user id and never cleared in the code shown, so a user's icon is rendered at most
     * once per fragment instance, even across view recreation.
     */
    private val markerIconCache = mutableMapOf<String, BitmapDescriptor>()
    val userCache = mutableMapOf<String, BitmapDescriptor>()
    val lastLocations = mutableMapOf<Marker, Circle>()

    var friendVerticalAdapter: FriendsVerticalAdapter by AutoClearedValue(this)

    var bottomSheetBehavior: BottomSheetBehavior<*> by AutoClearedValue(this)

    /**
     * Measured on first use, so it requires an attached context; setupViews reads it for the sheet
     * peek height and the my-location button margin (ProviderLambda 0: 270dp).
     */
    private val peekHeight by lazy {
        ProviderLambda(this, 0).invoke() as Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the permission flow is registered once per fragment
        // instance rather than once per view.
        permissionHandler.start2(this, appPreferences, MapStateHandler(this, 0))
    }

    fun setStatusBarLight(isLight: Boolean) {
        // Two separate controllers are built on the same window, one for the status bar appearance
        // and one for the navigation bar appearance.
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = isLight
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightNavigationBars = isLight
    }

    private fun initData() {
        // Periodic refresh every 10 minutes
        RefreshTimer(10 * 60_000L, this).also { refreshTimer = it }.start()
        // When device location is off, the tracker asks for the settings change, and the periodic
        // refresh keeps running either way.
        if (!requireActivity().isLocationEnabled()) {
            locationTracker.requestLocationSettings(requireActivity())
        }
    }

    fun onPermissionResult(permission: Permission, isGranted: Boolean) {
        permissionHandler.requestPermission(permission, isGranted)
    }

    override fun setupViews() {
        // This first read forces the lazy measurement and overwrites the view model's default of
        // 50.
        realtimeViewModel.peekHeight = peekHeight
        binding.cardMyLocation.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Keeps the my-location button above the collapsed sheet; for example, with a 270dp
            // peek height the margin becomes 286dp.
            bottomMargin = resources.getDimensionPixelSize(Dimen._16dp) + peekHeight
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet)
        binding.rclListFriend.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        friendVerticalAdapter = FriendsVerticalAdapter(
            threadExecutors,
            FriendItemBinder()
        ).apply {
            // A tapped friend with a valid location gets the camera (MapStateHandler 1).
            userActions = MapStateHandler(this@RealtimeTrackerFragment, 1)
        }
        binding.rclListFriend.adapter = friendVerticalAdapter
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        // replace rather than add, so a recreated view never stacks a second map fragment in the
        // container.
        childFragmentManager.commit {
            replace(ViewIds.frRealtimeTracker, mapFragment)
        }
        bottomSheetBehavior.apply {
            // Inside apply, peekHeight is the behavior's own property, not the fragment's lazy
            // value.
            isGestureInsetBottomIgnored = true
            peekHeight = realtimeViewModel.peekHeight
            state = BottomSheetBehavior.STATE_COLLAPSED
            isDraggable = true
            isHideable = true
            // Fit-to-contents is switched off because expandedOffset only takes effect then; the
            // expanded sheet stops 90 pixels below the top.
            isFitToContents = false
            expandedOffset = 90
            addBottomSheetCallback(SheetStateCallback(this@RealtimeTrackerFragment))
        }
        // Runs after the defaults above, so the final hideable and state values come from
        // isPeekMode. With the default isPeekMode of true, the sheet ends up collapsed and not
        // hideable.
        updateBottomSheetState()
        binding.cardWarningPermission.visibleIf(!requireContext().isBackgroundLocationGranted)
        PressFeedback.attach(binding.cardIvBack).setClickListener {
            onBackPressed()
        }
        PressFeedback.attach(binding.cardTypeMap).setClickListener(ClickListener(this, 0))
        PressFeedback.attach(binding.cardMyLocation).setClickListener(ClickListener(this, 1))
        PressFeedback.attach(binding.cardMyZones).setClickListener(ClickListener(this, 2))
        PressFeedback.attach(binding.cardZoneAlert).setClickListener(ClickListener(this, 3))
        PressFeedback.attach(binding.cardWarningPermission).setClickListener(ClickListener(this, 4))
        PressFeedback.attach(binding.ivAddFriend).setClickListener(ClickListener(this, 5))
        // Runs last, so the timer starts only once the sheet, the list and the map container
        // exist.
        initData()
    }

    fun updateBottomSheetState() {
        // Peek mode pins the sheet at its peek height and makes it undismissable. Any other mode
        // hides it completely.
        if (realtimeViewModel.isPeekMode) {
            bottomSheetBehavior.apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                peekHeight = realtimeViewModel.peekHeight
            }
        } else {
            bottomSheetBehavior.apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The own location (5) goes to the sheet's distances (its rows bind again) and to the map;
        // the friends and zones wait for the map (onMapReady). The banner (6) and the back
        // interstitial's result (7) go to the ad slot and back.
        launchAndObserve(locationTracker.flowWrapper) {
            FlowObserver(this, 5).invoke(it)
            friendVerticalAdapter.notifyDataSetChanged()
        }
        launchAndObserve((adsManager() as AdmobManager).bannerResultFlow, collector = FlowObserver(this, 6))
        launchAndObserve((adsManager() as AdmobManager).adResultFlow, collector = FlowObserver(this, 7))
    }

    override fun onDestroyView() {
        try {
            // The cancel is guarded so that a failure here cannot stop super.onDestroyView from
            // running.
            refreshTimer?.cancel()
            refreshTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        val infoWindowAdapter = InfoWindowAdapter(requireActivity())
        map.setInfoWindowAdapter(infoWindowAdapter)
        // One listener class handles both map taps and, further down, marker taps.
        map.setOnMapClickListener(MapClickListener(this))
        map.uiSettings.apply {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabledDuringRotateOrZoom = false
            isMapToolbarEnabled = false
        }
        // The stored map type is applied to each new map, so a choice survives the view being
        // recreated.
        when (MapType.fromValue(appPreferences.hasMapTypeValue)) {
            MapType.NORMAL -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
            MapType.HYBRID -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
            MapType.SATELLITE -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        map.setOnMarkerClickListener(MapClickListener(this))

        map.isTrafficEnabled = appPreferences.isTrafficMap
        map.isBuildingsEnabled = appPreferences.is3DMap
        googleMap = map
        // The friends' markers (1) and the zones (2) are drawn on this map, so they are observed
        // from now on; a friend's row binds again on each update (a move changes it in place).
        // A new map (the view made again after another screen) holds none of the kept markers.
        realtimeViewModel.friends.clear()
        realtimeViewModel.friendMarkers.clear()
        realtimeViewModel.locations.clear()
        launchAndObserve(userSessionManager.userState) {
            FlowObserver(this, 1).invoke(it)
            friendVerticalAdapter.notifyDataSetChanged()
        }
        launchAndObserve(mapViewModel.zoneStateFlow, collector = FlowObserver(this, 2))

        var currentLatLng = locationTracker.lastLatLng
        // Fall back to the last saved position when no current location is known
        if (currentLatLng == null && (appPreferences.saveMyLat != 0f || appPreferences.saveMyLng != 0f)) {
            val lat = appPreferences.saveMyLat.toDouble()
            val lng = appPreferences.saveMyLng.toDouble()
            currentLatLng = LatLng(lat, lng)
        }
        currentLatLng?.let { latLng ->
            val info = ViewUtils.getAddress(requireContext(), latLng)
            info?.let {
                val myLocationIcon = AppCompatResources.getDrawable(
                    requireContext(), Drawable2.ic_realtime_tracker_my_location
                )?.let { ViewUtils.toBitmapDescriptor(it) }
                // The old marker is removed first, so repeated onMapReady calls never leave two
                // own-location markers on the map.
                realtimeViewModel.myLocationMarker?.remove()
                realtimeViewModel.myLocationMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(info)
                        .icon(myLocationIcon)
                        .anchor(0.5f, 0.5f)
                )
                realtimeViewModel.myLocationMarker?.showInfoWindow()
            }
            // moveCamera jumps without animation for the first view; animateToLocation uses the
            // same zoom of 18 but animates.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
    }

    fun onBackPressed() {
        // Back first collapses an expanded sheet. From the collapsed or hidden state it shows the
        // interstitial instead, and leaving the screen then depends on that ad's result.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else
            (adsManager() as AdmobManager)
                .showAd(requireActivity(), "back_from_realtime")
    }

    override fun onViewReady() {
        showTooltips()
        showBottomTooltip()
    }

    /**
     * Loads the three ad units used here, each by placement name, and the back interstitial must
     * be loaded before onBackPressed can show it.
     */
    fun showTooltips() {
        adsManager().loadBanner(requireActivity(), "realtime_bottom")
        adsManager().loadNative(requireActivity(), "add_friend_bottom")
        adsManager().loadInterstitial(requireActivity(), "back_from_realtime")
    }

    fun showBottomTooltip() {
        adsManager().showBanner(requireActivity(), "realtime_bottom")
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined WindowInsetsCompat.Type mask
        val systemBars = insets.getInsets(655)
        binding.cardWarningPermission.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(Dimen._16dp) + systemBars.top
        }
        binding.cardIvBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(Dimen._16dp) + systemBars.top
        }
        // Returning CONSUMED stops child views from also receiving these insets; the margins set
        // above are the only inset handling.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The elvis binds before also, so the cache is written only on a miss; a cached icon is
     * returned without any rendering.
     */
    private suspend fun getUserIcon(user: User) = markerIconCache[user.userId] ?: createMarkerIcon(user)
        .also {
            markerIconCache[user.userId] = it
        }

    fun animateToLocation(latLng: LatLng) {
        // Does nothing before onMapReady, because googleMap is still null then.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * Renders the friend's avatar marker (renderFriendMarkerIcon) to a bitmap descriptor off the
     * main thread.
     */
    suspend fun createMarkerIcon(user: User): BitmapDescriptor {
        return withContext(Dispatchers.Default) {
            renderFriendMarkerIcon(user)
        }
    }
}
