/*
 * Holds the signed-in user's session state and turns each request into a coroutine launched on one
 * shared main-thread scope. The work is done by separate task classes, which receive the manager
 * and can emit into its public mutable flows, while screens read the read-only views. Friend data
 * comes from Firebase listeners that updateSubscriptions rebuilds from the stored friend id list.
 * Loading starts from init as soon as the manager is constructed. The companion picks random
 * positions, either inside a country's bounds or a few kilometres from a given point.
 */
package app.resources2

import android.content.Context
import android.net.Uri
import app.firebase.FirebaseUserRepository
import app.location.LocationTracker
import app.prefs.AppPreferences
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import app.firebase.support.currentTimeSeconds
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.ValueEventListener
import com.elnetra.base.data.CountryBound
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.firebase.updateTrackingAvailable

class UserSessionManager @Inject constructor(
    val appContext: Context,
    val firebaseRepository: FirebaseUserRepository,
    val appPreferences: AppPreferences,
    val locationManager: LocationTracker,
    val moshi: Moshi
) {
    /** The user a friend code lookup found (fetchUser), null when none. */
    val loadingFlow = MutableSharedFlow<User?>()
    val eventChannel: SharedFlow<User?> = loadingFlow.asSharedFlow()

    /** A phone number search (searchPhoneNumber): loading, then the users found. */
    val errorFlow = MutableSharedFlow<UiResource<List<User>>>()
    val phoneSearchState: SharedFlow<UiResource<List<User>>> = errorFlow.asSharedFlow()
    
    /**
     * Holds the friend users shown by screens. It starts as LoadingEvent(0) and is reset to an
     * empty LayoutInfoUpdate on each updateSubscriptions call, before any new listener is
     * attached.
     */
    val userFlow = MutableStateFlow<UiResource<List<User>>>(LoadingEvent(0))
    val userState = userFlow.asStateFlow()
    
    /**
     * Typed UiResource<Any>, so collectors have to check or cast the payload they receive.
     */
    val locationFlow = MutableStateFlow<UiResource<Any>>(LoadingEvent(0))
    val locationState = locationFlow.asStateFlow()
    
    val tokenFlow = MutableSharedFlow<UiResource<Boolean>>()
    val tokenState = tokenFlow.asSharedFlow()
    
    /**
     * Gets LayoutInfoUpdate(result) from CheckAccessLambda once the secondary phone write returns.
     */
    val resultFlow = MutableSharedFlow<UiResource<Boolean>>()
    val resultState = resultFlow.asSharedFlow()
    
    /**
     * SupervisorJob keeps one failed task from cancelling the scope and its sibling tasks.
     * Dispatchers.Main means every task launched here starts on the main thread and must switch to
     * IO itself, as CheckAccessLambda does.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The bundled country list (country_codes.json), loaded when the manager starts; empty until then. */
    val countryFlow = MutableStateFlow<List<CountryInfo>>(emptyList())
    /**
     * items and countries are both views over countryFlow.value, so assigning items also emits to
     * countryFlow collectors.
     */
    var items: List<CountryInfo>
        get() = countryFlow.value
        set(value) { countryFlow.value = value }
    val countries: List<CountryInfo> get() = items
    /**
     * Maps each friend id to the listener attached for it, kept so updateSubscriptions can later
     * detach exactly those listener objects. childListeners does the same for location refs.
     */
    private val valueListeners = mutableMapOf<String, ValueEventListener>()
    private val childListeners = mutableMapOf<String, ValueEventListener>()
    
    init {
        scope.launch { UserListLoader(this@UserSessionManager).invoke() }
    }

    /**
     * Copies the list out of userState when it holds a LayoutInfoUpdate. While it is still
     * LoadingEvent, or in any other state, this returns a new empty list, so callers can't tell
     * loading apart from having no friends.
     */
    fun getUsers(): ArrayList<User> {
        val state = userState.value
        if (state is LayoutInfoUpdate) {
            return ArrayList(state.data)
        }
        return ArrayList()
    }
    
    /**
     * Builds the own-device User from the stored profile prefs, with hasOnline set and an empty
     * list and map. The position comes from the tracker's last fix. Without a fix it falls back to
     * the saved Float prefs widened to Double, so a stored 0f,0f gives 0.0,0.0 and 12.5f gives
     * 12.5. The location timestamp is taken at call time.
     */
    fun createCurrentUser(currentInfo: Map<String, Any?>): User {
        val id = appPreferences.saveUUID
        val phone = appPreferences.savePhoneNumber
        val name = appPreferences.saveUserName
        val avatar = appPreferences.saveAvatarUrl

        val locLatLng = locationManager.lastLatLng
        
        val lat: Double
        val lng: Double
        
        if (locLatLng != null) {
            lat = locLatLng.latitude
            lng = locLatLng.longitude
        } else {
            val prefLat = appPreferences.saveMyLat
            val prefLng = appPreferences.saveMyLng
            
            if (appPreferences.saveMyLat == 0f && appPreferences.saveMyLng == 0f) {
                lat = 0.0
                lng = 0.0
            } else {
                lat = prefLat.toDouble()
                lng = prefLng.toDouble()
            }
        }

        return User(
            id,
            ArrayList(),
            name,
            avatar,
            phone,
            hasOnline = true,
            secondaryPhones = LinkedHashMap()
        ).apply {
            userLocation = UserLocation(
                lat,
                lng,
                currentTimeSeconds()
            )
        }
    }
    
    fun fetchUser(userId: String) {
        scope.launch { SaveUserTask(this@UserSessionManager, userId).run() }
    }
    
    /**
     * Rebuilds the listeners from the comma-separated friendIds pref. Empty pieces are dropped, so
     * an empty pref gives no ids and "a,,b" gives a and b. Old listeners are detached and userFlow
     * is reset first, so removed friends disappear even when the new list is empty.
     */
    fun updateSubscriptions() {
        val ids = appPreferences.friendIds.split(",").filter { it.isNotEmpty() }
        
        // Listeners are removed before the maps are cleared, because the maps hold the only
        // references needed to detach them.
        valueListeners.forEach { (id, listener) ->
            firebaseRepository.getUserRef(id).removeEventListener(listener)
        }
        childListeners.forEach { (id, listener) ->
            firebaseRepository.getLocationRef(id).removeEventListener(listener)
        }
        
        userFlow.value = LayoutInfoUpdate(emptyList())
        
        valueListeners.clear()
        childListeners.clear()
        
        if (ids.isEmpty()) return
        
        // Each friend gets a UserSaveListener on its user ref and a LocationUpdateListener on its
        // location ref. Both are added with addValueEventListener, so they fire on every change
        // until they are removed.
        ids.forEach { id ->
            val listener = UserSaveListener(this)
            firebaseRepository.getUserRef(id).addValueEventListener(listener)
            valueListeners[id] = listener

            val locListener = LocationUpdateListener(this, id)
            firebaseRepository.getLocationRef(id).addValueEventListener(locListener)
            childListeners[id] = locListener
        }
    }
    
    fun saveUser(user: User, isNewUser: Boolean) {
        val userId = user.userId
        // Read before launching, so the task gets the id stored at call time even if the prefs
        // change before it runs.
        val currentSub = appPreferences.saveUUID
        
        scope.launch { UserUpdateCoroutine(this@UserSessionManager, currentSub, user, userId, isNewUser).invoke() }
    }
    
    fun registerUser(userName: String, phoneNumber: String, countryInfo: CountryInfo, uri: Uri?) {
        scope.launch { ProfileSaveCoroutine(this@UserSessionManager, phoneNumber, uri, userName).invoke() }
    }

    /** Publishes the own-device user on locationState: from the stored profile, or on first run fetched or created. */
    fun loadUserProfile() {
        scope.launch { UserProfileLoadTask(this@UserSessionManager).run() }
    }

    /** Tells the user record whether its location can be tracked (GPS on). */
    fun refreshSessionIfNeeded(isGpsEnabled: Boolean) {
        scope.launch { SessionRefreshCoroutine(this@UserSessionManager, isGpsEnabled).invoke() }
    }

    /** Marks the user record online while GPS is on, from the tracking service. */
    fun updateGPSStatus(isGpsEnabled: Boolean) {
        scope.launch { SessionResetCoroutine(this@UserSessionManager, isGpsEnabled).invoke() }
    }

    /** Looks the phone number up; the users found (with a position each) arrive on phoneSearchState. */
    fun searchPhoneNumber(phoneNumber: String, countryInfo: CountryInfo) {
        scope.launch { FriendLocationLoader(this@UserSessionManager, phoneNumber, countryInfo).run() }
    }

    /** Tells the own user record whether friends may track it (the settings switch); false when the write failed. */
    suspend fun updateAvailability(available: Boolean): Boolean = withContext(Dispatchers.IO) {
        firebaseRepository.updateTrackingAvailable(available, appPreferences.saveUUID)
    }

    /** Maps a friend's phone number to the friend (a secondary entry under phoneToUidMap/{phone}). */
    fun addFriend(phoneNumber: String, friendId: String) {
        scope.launch { SetTrackingTask(this@UserSessionManager, friendId, phoneNumber, false).run() }
    }

    /** Saves the user's secondary phones; whether the write succeeded arrives on resultState. */
    fun checkFriendConnectivity(userId: String, secondaryPhones: Map<String, String>) {
        scope.launch { CheckAccessLambda(this@UserSessionManager, userId, secondaryPhones).invoke() }
    }
    
    companion object {
        /**
         * Picks a uniform point in the country's lat/lng box, falling back to the "US" entry for
         * unknown codes; the !! throws NullPointerException if that entry is missing too.
         * Math.random() lies in [0, 1), so latMin 10, latMax 20 and a draw of 0.25 give latitude
         * 12.5, and latMax itself is never returned.
         */
        fun randomLocationIn(countryCode: String, countryBounds: Map<String, CountryBound>): LatLng {
            val bounds = countryBounds[countryCode] ?: countryBounds["US"]!!
            
            val randomLat = Math.random() * (bounds.latMax - bounds.latMin) + bounds.latMin
            val randomLng = Math.random() * (bounds.lngMax - bounds.lngMin) + bounds.lngMin
            
            return LatLng(randomLat, randomLng)
        }
        
        /**
         * Moves a random 2000 to 10000 metres, both ends inclusive, along a random whole-degree
         * bearing from 0 to 360, where 0 and 360 point the same way. The new point comes from the
         * spherical destination-point formula.
         */
        fun randomNearbyLocation(
            sessionManager: UserSessionManager,
            currentLat: Double,
            currentLng: Double
        ): LatLng {
            val random = Random
            val distanceInMeters = (2000..10000).random(random)
            val bearing = (0..360).random(random)

            // Distances are divided by R to get the angular distance in radians, so R must be in
            // metres like distanceInMeters.
            val R = 6371000.0

            val bearingRad = Math.toRadians(bearing.toDouble())
            val currentLatRad = Math.toRadians(currentLat)
            val currentLngRad = Math.toRadians(currentLng)

            // Example: from 0,0 with bearing 0 and a distance of 6371 m, the angle is 0.001 rad,
            // so newLat = asin(sin 0.001), about 0.0573 degrees. The atan2 term is then 0, which
            // leaves the longitude at 0.
            val newLatRad = asin(
                sin(currentLatRad) * cos(distanceInMeters / R) +
                        cos(currentLatRad) * sin(distanceInMeters / R) * cos(bearingRad)
            )

            val newLngRad = currentLngRad + atan2(
                sin(bearingRad) * sin(distanceInMeters / R) * cos(currentLatRad),
                cos(distanceInMeters / R) - sin(currentLatRad) * sin(newLatRad)
            )

            val newLat = Math.toDegrees(newLatRad)
            val newLng = Math.toDegrees(newLngRad)

            return LatLng(newLat, newLng)
        }
    }
}
