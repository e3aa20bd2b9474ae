/*
 * Reads and writes user records in Firebase Realtime Database, with profiles under users/ and
 * positions under locations/, both keyed by uid. A phone search reads phoneToUidMap/<phone> to get
 * uids, then fetches each profile and attaches its stored location. Location updates write
 * coordinates stamped with the current time in seconds. The database and storage instances are
 * created lazily, on first use.
 */
package app.firebase

import android.content.Context
import app.location.ApplicationHolder
import app.firebase.support.currentTimeSeconds
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.x_2
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FirebaseUserRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val appManager: ApplicationHolder,
    val moshi: Moshi,
) : FirebaseRepository {
    private val dataSource: Lazy<*> = lazy { FirebaseDatabase.getInstance() }
    override val database: Lazy<FirebaseDatabase> = lazy { FirebaseDatabase.getInstance() }
    override val storage: Lazy<FirebaseStorage> = lazy { FirebaseStorage.getInstance() }

    override fun getUserRef(uid: String): DatabaseReference {
        return database.value.getReference("users/$uid")
    }

    override fun getLocationRef(friendId: String): DatabaseReference {
        return database.value.getReference("locations/$friendId")
    }

    override suspend fun findUsersByPhone(phone: String): List<User?> {
        val query = phone.trim()
        // The phone is trimmed before the lookup, so " 555 " reads phoneToUidMap/555, and a blank
        // phone returns an empty list without any database read.
        if (query.length == 0) return emptyList<User>()
        val result = database.value.getReference("phoneToUidMap/$query").get().await()
        if (!result.exists()) return emptyList<User>()
        val users: MutableList<User> = ArrayList<User>()

        // Each entry under the phone is one uid registered with it.
        for (entry in result.children) {
            val uids: MutableList<String> = ArrayList<String>()

            // This wraps the single entry, so the loop runs once and collects at most that entry's
            // key.
            for (snapshot in listOf(entry)) {
                val uid = snapshot.key
                if (uid != null) {
                    uids.add(uid)
                }
            }

            // Unreachable, since each child has a key.
            if (uids.isEmpty()) {
                return emptyList<User>()
            }

            for (uid in uids) {
                // Each uid costs one or two sequential awaited reads, and a uid whose profile
                // gives null is left out of the result.
                val userSnapshot = getUserRef(uid).get().await()
                val user = x_2.I(userSnapshot, moshi)
                if (user != null) {
                    val locationSnapshot = getLocationRef(uid).get().await()
                    val location = x_2.H(locationSnapshot, moshi)
                    if (location != null) {
                        // The location is only set when one is found, so a user without a location
                        // node keeps the userLocation it was read with.
                        user.userLocation = location
                    }
                    users.add(user)
                }
            }
        }
        return users
    }

    override suspend fun updateLocation(latLng: LatLng, userId: String): Boolean {
        val locationUser = UserLocation(
            latLng.latitude,
            latLng.longitude,
            currentTimeSeconds()
        )
        // setValue replaces the whole locations/<uid> node. A failed write throws out of await, so
        // true is only returned after the write has completed.
        getLocationRef(userId).setValue(locationUser.toMap()).await()
        return true
    }
}
