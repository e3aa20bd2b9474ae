/*
 * Creates or edits a zone on a map, with the zone argument filling the form. setupViews binds the
 * form, wires its listeners and adds a child map fragment. Once the map is ready, the zone's own
 * position or else the user's last known fix picks the starting point. Map taps and address
 * searches both run ZoneMarkerUpdater and refresh the address line. drawZone keeps a single circle
 * whose radius and fill it reads from the slider and the safe option on each call. Account and ad
 * flows are collected in observeViewModel, and ads are requested in onViewReady.
 */
package app.zone.create

import android.graphics.Color
import app.ui.base.launchAndObserve
import extensions.hide
import extensions.setOnClick
import extensions.show
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.ads.admob.AdmobManager
import app.firebase.support.loadBanner
import app.firebase.support.loadInterstitial
import app.firebase.support.loadNative
import app.countrycode.InputTextWatcher
import app.databinding.ZoneFragmentBinding
import app.ui2.SnackBarBuilder
import utils.ViewUtils
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.location.LocationTracker
import app.resources2.UserSessionManager
import app.res.R
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CreateZoneFragment: HiltFragmentBase(R.layout.fragment_create_zone, 19), OnMapReadyCallback {
    /** Set by HiltFragmentBase (variant 19); the last fix comes from its location tracker. */
    lateinit var userSessionManager: UserSessionManager
    var zone: Zone by FragmentArgumentDelegate()
    val cache = LinkedHashMap<Any, Any>()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this screen.
     */
    override val viewModel: AccountViewModel by activityViewModels()
    override val binding: ZoneFragmentBinding by ViewBindingDelegate(ZoneFragmentBinder())
    override val screen: ScreenType = ScreenType.AddPlace
    /**
     * Scoped to this fragment alone, unlike viewModel.
     */
    val placeViewModel: MyZonesViewModel by viewModels()
    /**
     * Stays null until onMapReady; every map call uses ?., so calls made earlier do nothing.
     */
    var googleMap: GoogleMap? = null
    var marker: Marker? = null
    /**
     * Null means the next drawZone creates a new circle instead of updating one.
     */
    var radiusCircle: Circle? = null
    /**
     * Asks the geocoder for at most 5 matches and uses only the first. No match leaves the map and
     * address unchanged, and any exception is printed and swallowed.
     */
    fun geocodeAddress(address: String) {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocationName(address, 5)
            if (!addresses.isNullOrEmpty()) {
                val position = LatLng(addresses[0].latitude, addresses[0].longitude)
                // Passes true as the last argument, as map taps do, while the initial placement in
                // onMapReady passes false.
                w_2.E(this) { ZoneMarkerUpdater(this@CreateZoneFragment, position, true).update() }
                updateAddress(LatLng(addresses[0].latitude, addresses[0].longitude))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showSnackBar(message: String) {
        // Lifts the snackbar above the banner: a 150px banner plus a 66px dimension gives a 216px
        // bottom margin.
        val translationY = binding.layoutBannerNative.height + resources.getDimensionPixelSize(R.dimen._24dp)
        SnackBarBuilder(requireContext(), binding.root).apply {
            messageView.text = message
            setBottomMargin(translationY)
            applyBackgroundRes(R.drawable.bg_all_snack_bar_radius_8dp)
            applyLayoutGravity(80, true)
            messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_toast_success, 0, 0, 0)
            // 1000 ms, shorter than the standard lengths.
            snackbar.setDuration(1000)
            snackbar.show()
        }
    }
    /**
     * Shows only the second address line; with fewer than two lines the previous text stays.
     */
    fun updateAddress(latLng: LatLng) {
        ViewUtils.getAddressLines(requireContext(), latLng).let {
            if (it.size > 1) {
                binding.tvAddress.text = it[1]
            }
        }
    }
    fun drawZone(latLng: LatLng, isAnimate: Boolean) {
        // The slider value is the circle radius in metres, so a value of 200 draws a 200 m circle.
        val width = (binding.seekBarRadius.value).toDouble()
        // Alpha 60 out of 255 keeps both fills translucent over the map.
        val safeColor = Color.argb(60, 52, 168, 83)
        val dangerColor = Color.argb(60, 238, 47, 47)
        // Only a selected safe option gives green; any other state, including neither option
        // selected, gives red.
        val color = if (binding.layoutSafe.isSelected) safeColor else dangerColor
        // The first call creates the circle, and later calls move and restyle it, so one circle is
        // kept per map.
        if(radiusCircle == null) {
            radiusCircle = googleMap?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .radius(width)
                    .strokeColor((requireActivity().getColor(R.color.color_0084FF)))
                    .strokeWidth(2f)
                    .fillColor(color)
            )
        }else{
            radiusCircle?.setCenter(latLng)
            radiusCircle?.setRadius(width)
            radiusCircle?.setFillColor(color)
        }

        // Fits the camera to bounds derived from the centre and radius with 24dp padding, so a
        // larger radius zooms out.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(LocationTracker.boundsAround(latLng, width), resources.getDimensionPixelSize(R.dimen._24dp))
        if(isAnimate) {
            googleMap?.animateCamera(cameraUpdate)
        }else{
            googleMap?.moveCamera(cameraUpdate)
        }
    }
    fun bindZoneData() {
        // Fixed-type zones keep their name: the field is shown but cannot be edited, focused or
        // clicked.
        val fixedZoneType = zone.isFixedZoneType()
        if (fixedZoneType) {
            binding.layoutZoneName.setBackgroundResource(R.drawable.bg_border_edittext_search)
        }
        binding.edtName.setText(zone.zoneName)
        binding.edtName.apply {
            isEnabled = !fixedZoneType
            isFocusable = !fixedZoneType
            isClickable = !fixedZoneType
        }
        binding.tvAddress.setText(zone.address)
        // An empty address shows the create label and hides the right icon and the address line.
        // Any other address shows the save label and the icon.
        if (zone.address.isEmpty()) {
            binding.toolbarLayout.setTitleTextRight(getString(R.string.all_create))
            binding.tvAddress.hide()
            binding.toolbarLayout.setRightIconVisibility(false)
        } else {
            binding.toolbarLayout.setTitleTextRight(getString(R.string.all_save))
            binding.tvAddress.show()
            binding.toolbarLayout.setRightIconVisibility(true)
        }
        binding.seekBarRadius.value = zone.radius.toFloat()
        binding.tvRadius.setText(zone.radius.toString() + " m")
        // A status that is neither Safe nor Dangerous leaves both options unselected, which
        // drawZone paints red.
        binding.layoutSafe.isSelected = zone.status == ZoneStatus.Safe
        binding.layoutDangerous.isSelected = zone.status == ZoneStatus.Dangerous
        binding.cbOnEnter.isChecked = zone.onEnter
        binding.cbOnLeave.isChecked = zone.onLeave
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow gets its own ZoneFragmentCallback code, 1 to 5, which selects how its values
        // are handled.
        launchAndObserve(viewModel.zoneEvents, collector = ZoneFragmentCallback(this, 1))
        launchAndObserve(viewModel.eventChannel, collector = ZoneFragmentCallback(this, 2))
        launchAndObserve(viewModel.zoneDeleteResult, collector = ZoneFragmentCallback(this, 3))
        // Casts adsManager to AdmobManager; any other implementation throws ClassCastException
        // here.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = ZoneFragmentCallback(this, 4))
        launchAndObserve((adsManager as AdmobManager).adResultFlow, collector = ZoneFragmentCallback(this, 5))
    }
    override fun onMapReady(map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.uiSettings.apply {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabledDuringRotateOrZoom = false
            isMapToolbarEnabled = false
        }
        // Taps move the marker with true as the last argument and refresh the address line for the
        // tapped point.
        map.setOnMapClickListener { latLng ->
            w_2.E(this) { ZoneMarkerUpdater(this@CreateZoneFragment, latLng, true).update() }
            updateAddress(latLng)
        }
        // Drops any circle from an earlier map, so drawZone creates a new circle on this map.
        radiusCircle = null
        googleMap = map
        // Treats 0,0 as no position. For a new zone at 0.0,0.0, the live fix is used, then the
        // saved coordinates; saved values of 0f,0f give null. Only both coordinates being zero
        // counts, so a zone at latitude 0 with a nonzero longitude keeps its own position.
        val latLng = if (zone.latitude == 0.0 && zone.longitude == 0.0) {
            val lastLatLng = userSessionManager.locationManager.lastLatLng
            val savedLatitude = prefs.saveMyLat
            val savedLongitude = prefs.saveMyLng
            lastLatLng ?: (if (savedLatitude == 0f && savedLongitude == 0f)
                null else LatLng(
                savedLatitude.toDouble(),
                savedLongitude.toDouble()
            ))
        } else {
            LatLng(zone.latitude,zone.longitude)
        }

        // With no position at all, the map keeps its default camera and shows no marker or
        // address.
        latLng?.let {
            updateAddress(it)
            w_2.E(this) { ZoneMarkerUpdater(this@CreateZoneFragment, it, false).update() }
        }
    }
    override fun setupViews() {
        bindZoneData()
        binding.toolbarLayout.setRightTextVisibility(true)
        // Each toolbar or icon action is a ZoneFragmentAction whose code selects what it does.
        binding.toolbarLayout.onIconRightClicked = ZoneFragmentAction(this, 3)
        binding.toolbarLayout.onTextRightClicked = ZoneFragmentAction(this, 4)
        binding.toolbarLayout.onIconLeftClicked = ZoneFragmentAction(this, 0)
        binding.ivSearch.setOnClick(ZoneFragmentAction(this, 1))
        binding.edtSearch.apply {
            isFocusable = true
            setOnEditorActionListener(ZoneNameEditorListener(this@CreateZoneFragment))
        }
        binding.seekBarRadius.addOnChangeListener(RadiusSliderListener(this))
        binding.ivHelp.setOnClick(ZoneFragmentAction(this, 2))
        binding.edtName.addTextChangedListener(InputTextWatcher(this, 3))
        binding.layoutSafe.setOnClickListener(ZoneOptionClickListener(this, 1))
        binding.layoutDangerous.setOnClickListener(ZoneOptionClickListener(this, 2))
        // The new map fragment replaces whatever is in the container, and getMapAsync later calls
        // onMapReady on this fragment.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.commit {
            replace(R.id.fragmentMap, mapFragment)
        }
        mapFragment.getMapAsync(this)
    }
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top inset pads the toolbar content; left, right and bottom pad the root, which
        // keeps its own top padding.
        val systemInsets = insets.getInsets(655)
        binding.toolbarLayout.setContentPadding(
            0, systemInsets.top, 0, 0
        )
        binding.root.apply {
            setPaddingRelative(
                systemInsets.left,
                paddingTop,
                systemInsets.right,
                systemInsets.bottom
            )
        }
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
    override fun onViewReady() {
        loadNativeAds()
        loadBottomBanner()
    }
    /**
     * The native ad shares its placement key with the bottom banner, while the interstitial uses
     * its own key.
     */
    fun loadNativeAds() {
        adsManager().loadNative(
            requireActivity(),
            "zone_detail_bottom"
        )
        adsManager().loadInterstitial(
            requireActivity(), "zone_create_or_update"
        )
    }
    fun loadBottomBanner() {
        adsManager().loadBanner(
            requireActivity(),
            "zone_detail_bottom",
        )
    }

    companion object {
        /** The zone screen for [zone]: a new one (Zone.newZone(), id ID_NONE) or one to edit. */
        fun newInstance(zone: Zone) = CreateZoneFragment().apply { this.zone = zone }
    }
}
