/*
 * Emits a LoadingEvent on errorFlow, then on the Default dispatcher looks up the users for userId
 * and parses country bounds from a bundled asset. Each user without a valid location gets a
 * generated one, set directly on that User object, and the list is then emitted as a
 * LayoutInfoUpdate on the same flow. The caller's own entry reuses the current user's location.
 * Other entries are placed near the device, near the saved coordinates, or at random inside the
 * country's bounds.
 */
package app.resources2

import app.firebase.support.currentTimeSeconds
import app.res.R
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.CountryBound
import com.elnetra.base.data.CountryInfo
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.squareup.moshi.Types
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the users matching the phone number and gives each one without a valid
 * location a generated position, then emits the list.
 */
internal class FriendLocationLoader(
    private val viewModel: UserSessionManager,
    private val userId: String,
    private val countryInfo: CountryInfo,
) {
    suspend fun run() {
        val send = viewModel.errorFlow
        send.emit(LoadingEvent())
        val friends = withContext(Dispatchers.Default) {
            val friends =
                viewModel.firebaseRepository.findUsersByPhone(userId).filterNotNull().toMutableList().also { list ->
                    if (list.isEmpty()) {
                        // When the lookup yields no non-null users, a single placeholder named
                        // from friend_tracking_fake_user_name is added so there is still one entry
                        // to place.
                        list.add(
                            User(
                                "",
                                ArrayList(),
                                viewModel.appContext.getString(R.string.friend_tracking_fake_user_name),
                                "", userId, false, -1, false, LinkedHashMap()
                            )
                        )
                    }
                }
            val jsonString =
                viewModel.appContext.assets.open("all_country_bounds_mock.json").bufferedReader()
                    .use {
                        it.readText()
                    }
            val type = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                CountryBound::class.java
            )
            // A null parse result becomes an empty map, so randomLocationIn then receives no
            // bounds.
            val allCountryBounds = viewModel.moshi.adapter<Map<String, CountryBound>>(type).fromJson(
                jsonString
            ) ?: emptyMap()
            val appPreferences = viewModel.appPreferences
            friends.forEach { user ->
                if (!user.userLocation.isLatLngValid) {
                    if (user.userId == appPreferences.saveUUID) {
                        user.userLocation =
                            viewModel.createCurrentUser(emptyMap()).userLocation
                    } else {
                        // first throws NoSuchElementException if no item has countryInfo's dial
                        // code, and nothing in run catches it.
                        val countryCode = viewModel.items.first {
                            it.dialCode == countryInfo.dialCode
                        }.countryCode
                        // For the saved country, the last known fix is tried first, then the saved
                        // coordinates, where lat and lng both exactly 0f count as unset. Example:
                        // lastLatLng null and saved 0f, 0f leads to randomLocationIn.
                        val latLng =
                            if (countryCode == appPreferences.saveCountryCode) {
                                viewModel.locationManager.lastLatLng?.let { g ->
                                    UserSessionManager.randomNearbyLocation(
                                        viewModel,
                                        g.latitude,
                                        g.longitude
                                    )
                                } ?: appPreferences.saveMyLat.let { lat ->
                                    appPreferences.saveMyLng.let { lng ->
                                        if (lat == 0f && lng == 0f) {
                                            UserSessionManager.randomLocationIn(countryCode, allCountryBounds)
                                        } else {
                                            UserSessionManager.randomNearbyLocation(viewModel, lat.toDouble(), lng.toDouble())
                                        }
                                    }
                                }
                            } else {
                                UserSessionManager.randomLocationIn(countryCode, allCountryBounds)
                            }
                        // The timestamp is taken separately for each user when its location is
                        // generated.
                        val time = currentTimeSeconds()
                        user.userLocation =
                            UserLocation(latLng.latitude, latLng.longitude, time)
                    }
                }
            }
            friends
        }
        send.emit(LayoutInfoUpdate(friends))
    }
}
