/*
 * Shows the users a phone search found on a Google map held in a child SupportMapFragment, and
 * opens a detail dialog when a user's marker is tapped. setupViews requests the map; the map then
 * calls onMapReady, which styles it from the stored preferences, draws markers and stores the
 * GoogleMap that animateToLocation and the marker code rely on. Until then googleMap is null and
 * those calls do nothing. userMarkers maps each drawn Marker to its User so that a tap can find
 * the user, and markerIcons caches rendered icons by userId. The users and currentUser values are
 * read lazily from the bundle that newInstance writes.
 */
package app.map

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.MapType
import com.elnetra.base.data.User
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentPhoneLocatorResultBinding
import app.guide.ui.HiltFragmentBase
import app.countrycode.FriendInfoDialog
import app.ads.admob.AdmobManager
import app.firebase.support.hideBanner
import app.firebase.support.showBanner
import app.location.LocationTracker
import app.resources2.UserSessionManager
import app.ui.base.launchAndObserve
import com.google.common.util.concurrent.w_2
import delegates.ViewBindingDelegate
import extensions.setOnClick
import utils.ViewUtils
import app.map2.InfoWindowAdapter
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.jobs.AccountViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.dialog.CommonDialog
import ui.press.PressFeedback

class PhoneLocatorResultFragment :
    HiltFragmentBase(R.layout.fragment_phone_locator_result, 22),
    OnMapReadyCallback {

    /**
     * Scoped to the activity and exposed as the base viewModel, while resultViewModel below is
     * scoped to this fragment and keeps the own-location marker between calls.
     */
    private val mapViewModel by activityViewModels<AccountViewModel>()

    override val binding by ViewBindingDelegate { fragment: Fragment -> FragmentPhoneLocatorResultBinding.bind(fragment.requireView()) }

    override val screen: ScreenType = ScreenType.PhoneLocatorResult

    val resultViewModel by viewModels<PhoneLocatorResultViewModel>()

    val users: List<User> by lazy {
        @Suppress("UNCHECKED_CAST")
        val listUsers = requireArguments().getSerializable(USERS_KEY) as? List<User>
        listUsers.orEmpty()
    }

    private val currentUser: User? by lazy {
        // Null when newInstance received no currentUser, and whatever value this holds is what a
        // tap on the own-location marker resolves to.
        @Suppress("deprecation")
        requireArguments().getParcelable<User>(USER_KEY)
    }

    var googleMap: GoogleMap? = null

    /**
     * Filled only by getUserIcon, so each userId is rendered at most once after its first build
     * finishes.
     */
    private val markerIcons = mutableMapOf<String, BitmapDescriptor>()
    /**
     * Values are nullable because the own-location marker maps to currentUser, and a null entry
     * makes a tap open no dialog.
     */
    val userMarkers = mutableMapOf<Marker, User?>()

    /** Set by HiltFragmentBase (variant 22). */
    lateinit var locationTracker: LocationTracker

    lateinit var userSessionManager: UserSessionManager

    override val viewModel: BaseViewModel get() = mapViewModel

    override fun observeFlows() {
        super.observeFlows()
        // The adsManager is cast to AdmobManager to reach bannerResultFlow; both collectors are
        // added after those of the base class.
        launchAndObserve(locationTracker.flowWrapper, collector = MapTypeLocationCallback(this, 1))
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = MapTypeLocationCallback(this, 2))
    }

    override fun onMapReady(map: GoogleMap) {
        val context = requireActivity()
        map.setInfoWindowAdapter(InfoWindowAdapter(context))

        map.uiSettings.apply {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabledDuringRotateOrZoom = false
            isMapToolbarEnabled = false
        }

        // The stored preference value is converted to MapType and each of the three cases selects
        // the matching GoogleMap constant.
        when (MapType.fromValue(prefs.hasMapTypeValue)) {
            MapType.NORMAL -> {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            MapType.HYBRID -> {
                map.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            MapType.SATELLITE -> {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
        }
        map.setOnMarkerClickListener { marker ->
            userMarkers[marker]?.let { showUserDetail(it) }
            // Returning false keeps the map's default marker-click behaviour, so the camera still
            // centres on the marker and its info window opens next to the dialog.
            false
        }
        map.isTrafficEnabled = prefs.isTrafficMap
        map.isBuildingsEnabled = prefs.is3DMap

        googleMap = map

        // No tracked user is the saved one: mark the own position instead
        if (users.firstOrNull { it.userId == prefs.saveUUID } == null) {
            // Prefers the tracker's last fix; the stored coordinates are used only if at least one
            // is non-zero, so a saved (0f, 12.5f) is used but (0f, 0f) gives no marker.
            val location = locationTracker.lastLatLng
                ?: if (prefs.saveMyLat != 0f || prefs.saveMyLng != 0f) {
                    LatLng(prefs.saveMyLat.toDouble(), prefs.saveMyLng.toDouble())
                } else {
                    null
                }
            location?.let { lastLatLng ->
                ViewUtils.getAddress(requireContext(), lastLatLng)?.let { address ->
                    resultViewModel.myLocationMarker?.remove()
                    resultViewModel.myLocationMarker =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_realtime_tracker_my_location)?.let { ViewUtils.toBitmapDescriptor(it) }.let {
                            googleMap?.addMarker(
                                MarkerOptions()
                                    .position(lastLatLng)
                                    .title(address)
                                    .icon(it)
                                    .anchor(0.5f, 0.5f)
                            )
                        }

                    resultViewModel.myLocationMarker?.let { userMarkers[it] = currentUser }
                    resultViewModel.myLocationMarker?.showInfoWindow()
                }
            }
        }
        // Markers and the camera move are handled here only for exactly one user; with several
        // users this method adds no user markers and showMultipleUsersWarning shows a dialog
        // instead.
        if (users.size == 1) {
            val list = users
            // The block calls the suspending getUserIcon, so it is handed to w_2.E together with
            // this fragment instead of running inline.
            w_2.E(this) {
                list.forEach { user ->
                    val icon = getUserIcon(user)
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(user.userLocation.lat, user.userLocation.lng))
                            .icon(icon)
                    )?.let { userMarkers[it] = user }
                }
            }
            // Opens the user's dialog and moves the camera to their stored coordinates at zoom 18.
            showUserDetail(users[0])
            animateToLocation(LatLng(users[0].userLocation.lat, users[0].userLocation.lng))

        }
    }

    override fun setupViews() {
        childFragmentManager.commit {
            val mapFragment = SupportMapFragment.newInstance().apply {
                // Registers this fragment as the callback, so onMapReady runs once the map
                // fragment placed in frRealtimeTracker is ready.
                getMapAsync(this@PhoneLocatorResultFragment)
            }
            replace(R.id.frRealtimeTracker, mapFragment)
        }

        binding.apply {
            PressFeedback.attach(cardTypeMap).setClickListener(MapClickListener(this@PhoneLocatorResultFragment, 0))
            PressFeedback.attach(cardMyLocation).setClickListener(MapClickListener(this@PhoneLocatorResultFragment, 1))
            cardIvBack.setOnClick { navigateBack() }
        }

    }

    /**
     * Each top margin is the 16dp dimension plus the top inset of system bars, cutout and IME, for
     * example 42px + 63px = 105px, and the insets are consumed so child views do not apply them
     * again.
     */
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets =
            insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
            )
        binding.cardIvBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(R.dimen._16dp) + systemInsets.top
        }
        binding.cardTypeMap.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(R.dimen._16dp) + systemInsets.top
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewReady() {
        showBottomAd()
        showMultipleUsersWarning()
    }

    override fun onScreenHidden() {
        hideBottomAd()
    }

    /**
     * Showing and hiding must use the same placement name, "locator_result_bottom", to act on the
     * same banner.
     */
    fun showBottomAd() {
        adsManager().showBanner(requireActivity(), "locator_result_bottom")
    }

    fun hideBottomAd() {
        adsManager().hideBanner(requireActivity(), "locator_result_bottom")
    }

    /**
     * Returns the cached icon for the userId; otherwise it builds one with createMarkerIcon and
     * caches it, so two calls made before the first build finishes both build.
     */
    suspend fun getUserIcon(user: User): BitmapDescriptor {
        markerIcons[user.userId]?.let {
            return it
        }
        val icon = createMarkerIcon(user)
        markerIcons[user.userId] = icon
        return icon
    }

    private suspend fun createMarkerIcon(user: User): BitmapDescriptor {
        return withContext(Dispatchers.Default) {
            // CustomMarkerBuilder runs on Dispatchers.Default so that building the bitmap stays
            // off the main thread.
            CustomMarkerBuilder(this@PhoneLocatorResultFragment, user).build()
        }
    }

    private fun showUserDetail(user: User) {
        val dialog =
            FriendInfoDialog.newInstance(
                user,
                false
            )
        dialog.onDismissCallback = {
        }
        dialog.onShowCallback = {

        }
        // The class name is used as the fragment tag for the dialog.
        dialog.show(
            childFragmentManager,
            FriendInfoDialog::class.java.name
        )
    }

    fun animateToLocation(latLng: LatLng) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                18f
            )
        )
    }

    fun setStatusBarAppearance(isDark: Boolean) {
        // One flag sets the icon appearance of both the status bar and the navigation bar.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).apply {
            isAppearanceLightStatusBars = isDark
            isAppearanceLightNavigationBars = isDark
        }
    }

    fun showMultipleUsersWarning() {
        val users: List<User> = users
        // Shown only when more than one user was found, which matches the case in which onMapReady
        // draws no user markers.
        if (users.size > 1) {
            val title = getString(R.string.locator_multi_users_found_title)
            val message = getString(R.string.locator_multi_users_found_message)
            val positive = getString(R.string.all_got_it)
            val dialog = CommonDialog(
                requireContext(),
                CommonDialog.Builder(
                    title = title,
                    message = message,
                    positiveText = positive,
                    onConfirm = {

                    })
            )
            dialog.show()
        }
    }

    companion object {
        const val USERS_KEY = "USERS_KEY"
        const val USER_KEY = "USER_KEY"

        /** The result map for the users a phone search found; currentUser, if given, owns the own-location marker. */
        fun newInstance(users: List<User> = emptyList(), currentUser: User? = null) = PhoneLocatorResultFragment().apply {
            arguments = android.os.Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable value, so
                // each User must be Serializable here and also Parcelable for USER_KEY.
                putSerializable(USERS_KEY, ArrayList(users))
                putParcelable(USER_KEY, currentUser)
            }
        }
    }
}
