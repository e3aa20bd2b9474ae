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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.admob.AdmobManager
import app.ads.extensions.loadBanner
import app.ads.extensions.loadInterstitial
import app.ads.extensions.loadNative
import app.ads.extensions.showBanner
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.databinding.FragmentRealtimeTrackerBinding
import app.databinding.ViewMarkerLayoutBinding
import ui.AutoClearedValue
import app.guide.ui.HiltFragmentBase
import app.helpers.isBackgroundLocationGranted
import app.helpers.isLocationEnabled
import app.jobs.AccountViewModel
import app.jobs.LocationStatus
import app.jobs.UserLocationState
import app.location.LocationTracker
import app.permission.BackgroundLocationPermission
import app.permission.Permission
import app.permission.PermissionRequester
import app.res.Dimen
import app.res.Drawable2
import app.res.LayoutIds
import app.res.ViewIds
import app.resources2.UserSessionManager
import app.state.MapStateHolder
import app.ui.base.ScreenType
import app.utils.BitmapUtil
import app.utils.getLocationTitle
import app.utils.getNavigationBarHeight
import app.utils.loadImageOrCircle
import app.utils.setOnClick
import app.utils.setVisible
import app.utils.toBitmapDescriptor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.x_2
import com.elnetra.base.data.MapType
import com.elnetra.base.data.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.press.PressFeedback

/**
 * Realtime map screen. Hosts a child map fragment, a bottom sheet listing friends, and markers for
 * the device's own position.
 */
class RealtimeTrackerFragment :
    HiltFragmentBase<FragmentRealtimeTrackerBinding, AccountViewModel>(
        LayoutIds.fragment_realtime_tracker
    ),
    OnMapReadyCallback {
    override val screen = ScreenType.RealtimeTracker
    override val mapViewModel: AccountViewModel by activityViewModels()
    val viewModel: RealtimeTrackerViewModel by viewModels()

    override val binding: FragmentRealtimeTrackerBinding by ViewBindingDelegate { fragment: Fragment -> FragmentRealtimeTrackerBinding.bind(fragment.requireView()) }
    private val permissionHandler = PermissionRequester()

    @Inject
    lateinit var locationManager: LocationTracker

    @Inject
    lateinit var firebaseViewModel: UserSessionManager

    private var googleMap: GoogleMap? = null
    private var mapState: MapStateHolder? = null
    private var refreshTimer: RefreshTimer? = null

    private val markerIconCache = mutableMapOf<String, BitmapDescriptor>()
    private val userCache = mutableMapOf<String, Marker>()
    private val lastLocations = mutableMapOf<String, LatLng>()

    private var friendVerticalAdapter: FriendsVerticalAdapter by AutoClearedValue(this)

    private var bottomSheetBehavior: BottomSheetBehavior<*> by AutoClearedValue(this)

    /**
     * Measured on first use, so it requires an attached context; setupViews reads it for the sheet
     * peek height and the my-location button margin.
     */
    private val navBarHeight by lazy {
        requireContext().getNavigationBarHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler.start(this, appPreferences) {
            binding.viewPopupIgnore.setVisible(!requireContext().isBackgroundLocationGranted)
        }
    }

    fun setStatusBarLight(isLight: Boolean) {
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = isLight
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightNavigationBars = isLight
    }

    override fun initData() {
        // Compares the state value with the LocationStatus object itself, so the background
        // permission is requested only while the state holds that exact value.
        if (!requireContext().isBackgroundLocationGranted && mapViewModel.locationState.value == LocationStatus) {
            onPermissionResult(BackgroundLocationPermission.BACKGROUND, true)
        }
        // Periodic refresh every 10 minutes
        RefreshTimer(10 * 60_000L, this).also { refreshTimer = it }.start()
        if (!requireActivity().isLocationEnabled) {
            locationManager.requestLocationSettings(requireActivity())
        }
    }

    fun onPermissionResult(permission: Permission, isGranted: Boolean) {
        permissionHandler.requestPermission(permission, isGranted)
    }

    override fun setupViews() {
        viewModel.peekHeight = navBarHeight
        binding.locationMyLocation.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = resources.getDimensionPixelSize(Dimen._16dp) + navBarHeight
        }

        // Must be assigned before the apply block and updateBottomSheetState below, which read it
        // through the auto-cleared delegate.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clFriendList)
        binding.rvFriends.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        friendVerticalAdapter = FriendsVerticalAdapter(
            threadExecutors,
            FriendItemBinder()
        ).apply {
            // Only friends with an entry in friendMarkers move the camera; a user with no marker
            // is ignored.
            onItemClick = { user: User ->
                viewModel.friendMarkers[user.userId]?.let { animateToLocation(it.position) }
            }
        }
        binding.rvFriends.adapter = friendVerticalAdapter
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        // The map is created here as a child fragment, so googleMap stays null until onMapReady
        // runs; every camera call goes through googleMap?. for that reason.
        childFragmentManager.commit {
            replace(ViewIds.frRealtimeTracker, mapFragment)
        }
        bottomSheetBehavior.apply {
            isGestureInsetBottomIgnored = true
            peekHeight = viewModel.peekHeight
            state = BottomSheetBehavior.STATE_COLLAPSED
            isDraggable = true
            isHideable = true
            // With fit-to-contents off, expandedOffset (90 px from the top) sets the expanded
            // position instead of the content height.
            isFitToContents = false
            expandedOffset = 90
            // updateBottomSheetState runs after this block, so in peek mode the sheet ends up not
            // hideable even though it is set hideable here.
            addBottomSheetCallback(SheetStateCallback(this@RealtimeTrackerFragment))
        }
        updateBottomSheetState()
        binding.viewPopupIgnore.setVisible(!requireContext().isBackgroundLocationGranted)
        PressFeedback.attach(binding.tiBack).click {
            findNavController().popBackStack()
        }
        PressFeedback.attach(binding.locationMyLocation).click {
            locationManager.currentLatLng?.let { animateToLocation(it) }
        }
        PressFeedback.attach(binding.myLocationActive).click {
            binding.myLocationActive.isSelected = !binding.myLocationActive.isSelected
        }
        PressFeedback.attach(binding.inviteFriend).click {
            findNavController().navigateToAddFriendScreen()
        }
        PressFeedback.attach(binding.viewPopupIgnore).click {
            findNavController().navigateToSetting()
        }
        PressFeedback.attach(binding.ignore).click {
            // Also turns off scheduled notifications, not just the popup.
            appPreferences.isScheduleNotification = false
            binding.viewPopupIgnore.setVisible(false)
        }
        binding.btHelpAccess.setOnClick {
            onPermissionResult(BackgroundLocationPermission.BACKGROUND, true)
        }
    }

    /**
     * Peek mode keeps the sheet collapsed at peekHeight and prevents hiding it. Otherwise the
     * sheet is made hideable first, because STATE_HIDDEN needs that.
     */
    private fun updateBottomSheetState() {
        if (viewModel.isPeekMode) {
            bottomSheetBehavior.apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                peekHeight = viewModel.peekHeight
            }
        } else {
            bottomSheetBehavior.apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        x_2.m(this, locationManager.flowWrapper) {
            binding.locationMyLocation.isEnabled = true
        }
        launchAndObserve((admobManager as AdmobManager).interstitialFlow) {
            showBottomTooltip()
        }
        launchAndObserve((admobManager as AdmobManager).rewardedInterstitialFlow) {
            findNavController().navigateToYourPlanScreen()
        }
        x_2.m(this, mapViewModel.locationState) { event ->
            if (event is UserLocationState.Success) {
                viewModel.hasLoaded = true
                binding.locationMyLocation.isEnabled = true
            }
        }
        x_2.m(this, firebaseViewModel.userState) {
            friendVerticalAdapter.notifyDataSetChanged()
        }
        // Every status emission re-applies the sheet state from isPeekMode.
        x_2.m(this, mapViewModel.statusFlow) {
            updateBottomSheetState()
        }
    }

    override fun onDestroyView() {
        try {
            // The timer is cancelled before super.onDestroyView, while the fragment still holds
            // it.
            refreshTimer?.cancel()
            refreshTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        val infoWindowAdapter = MarkerInfoWindowAdapter(requireActivity())
        map.setInfoWindowAdapter(infoWindowAdapter)
        map.setOnMapClickListener(MapClickListener(this))
        map.uiSettings.apply {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabledDuringRotateOrZoom = false
            isMapToolbarEnabled = false
        }
        // The when lists only these three cases, so any other stored value leaves the map's
        // default type.
        when (MapType.fromValue(appPreferences.getHasMapTypeValue)) {
            MapType.NORMAL -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
            MapType.HYBRID -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
            MapType.SATELLITE -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        map.setOnMarkerClickListener(MapClickListener(this))

        map.isTrafficEnabled = appPreferences.isTrafficMap
        map.isBuildingsEnabled = appPreferences.is3DMapEnabled
        googleMap = map

        var currentLatLng = locationManager.currentLatLng
        // Fall back to the last saved position when no current location is known
        if (currentLatLng == null && (appPreferences.getSaveMyLat != 0f || appPreferences.getSaveMyLng != 0f)) {
            val lat = appPreferences.getSaveMyLat.toDouble()
            val lng = appPreferences.getSaveMyLng.toDouble()
            currentLatLng = LatLng(lat, lng)
        }
        currentLatLng?.let { latLng ->
            val info = requireContext().getLocationTitle(latLng)
            // The marker is added only when a title can be resolved, but the camera still moves to
            // latLng either way.
            info?.let {
                val myLocationIcon = AppCompatResources.getDrawable(
                    requireContext(), Drawable2.ic_realtime_tracker_my_location
                )?.toBitmapDescriptor()
                // The old marker is removed first so that a repeated map-ready call does not leave
                // duplicate self markers.
                viewModel.myLocationMarker?.remove()
                viewModel.myLocationMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(info)
                        .icon(myLocationIcon)
                        .anchor(0.5f, 0.5f)
                )
                viewModel.myLocationMarker?.showInfoWindow()
            }
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
    }

    override fun onBackPressed() {
        // An expanded sheet is collapsed before back does anything else; the back ad shows only
        // otherwise.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else
            (admobManager as AdmobManager)
                .showAd(requireActivity(), "back_from_realtime")
    }

    /**
     * Ad units are loaded here. showBottomTooltip shows the banner once the interstitial flow
     * emits.
     */
    override fun showTooltips() {
        admobManager.loadBanner(requireActivity(), "realtime_bottom")
        admobManager.loadNative(requireActivity(), "add_friend_bottom")
        admobManager.loadInterstitial(requireActivity(), "back_from_realtime")
    }

    override fun showBottomTooltip() {
        admobManager.showBanner(requireActivity(), "realtime_bottom")
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined WindowInsetsCompat.Type mask
        val systemBars = insets.getInsets(655)
        binding.btHelpAccess.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(Dimen._16dp) + systemBars.top
        }
        binding.tiBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(Dimen._16dp) + systemBars.top
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Cached by userId, so a friend's icon is built once and later photo or name changes are not
     * reflected while the fragment lives.
     */
    private suspend fun getUserIcon(user: User) = markerIconCache[user.userId] ?: createMarkerIcon(user)
        .also {
            markerIconCache[user.userId] = it
        }

    private fun animateToLocation(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * Inflates a marker layout into a throwaway FrameLayout and renders it to a bitmap descriptor
     * off the main thread.
     */
    private suspend fun createMarkerIcon(user: User): BitmapDescriptor {
        return withContext(Dispatchers.Default) {
            FrameLayout(requireContext()).apply {
                val markerBinding = ViewMarkerLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                markerBinding.icon.loadImageOrCircle(user.photoUrl, user.name)
            }.let {
                BitmapUtil.getBitmapDescriptorFromView(it)
            }
        }
    }
}
