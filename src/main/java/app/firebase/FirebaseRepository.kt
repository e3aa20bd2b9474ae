package app.firebase

import com.elnetra.base.data.User
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage

/**
 * The app's Realtime Database and Storage access: user records under users/{uid}, last positions
 * under locations/{uid}, phone lookups under phoneToUidMap/{phone}.
 */
interface FirebaseRepository {
    /**
     * Lazy, so the database and storage instances are obtained only on first use.
     */
    val database: Lazy<FirebaseDatabase>
    val storage: Lazy<FirebaseStorage>

    fun getUserRef(uid: String): DatabaseReference

    fun getLocationRef(friendId: String): DatabaseReference

    /**
     * Entries are nullable, so callers must skip null users.
     */
    suspend fun findUsersByPhone(phone: String): List<User?>

    suspend fun updateLocation(latLng: LatLng, userId: String): Boolean
}
