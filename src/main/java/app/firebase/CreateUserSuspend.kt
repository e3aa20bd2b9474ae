/*
 * Builds a new User for uid from the device name (or the manufacturer and model) and the battery
 * level, then stores it under getUserRef(uid). It returns that User even when the write fails,
 * which is only logged.
 */
package app.firebase

import android.os.Build
import android.provider.Settings
import android.util.Log
import com.elnetra.base.data.User
import kotlinx.coroutines.tasks.await
import conscrypt.getBatteryPercent

suspend fun FirebaseUserRepository.createUserSuspend(uid: String): User {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    // Any exception while reading the setting, or a null result, gives an empty name.
    val userName = try {
        Settings.Global.getString(
            appManager.applicationContext.contentResolver,
            Settings.Global.DEVICE_NAME
        ) ?: ""
    } catch (e: Exception) {
        ""
    }
    Log.d("DEVTAG", "deviceName: $userName")
    val name = if (userName.isNotEmpty()) {
        "${manufacturer.capitalize()} $userName"
    } else {
        // The match is case-sensitive: manufacturer "acme" with model "acme X1" gives "Acme X1",
        // but "Acme" with the same model gives "Acme acme X1".
        if (model.contains(manufacturer, false))
            model.capitalize()
        else "${manufacturer.capitalize()} $model"
    }
    val battery = context.getBatteryPercent()

    Log.d("FirebaseRepositoryImpl", "insertUserToFirebase: $battery")
    val user = User(
        userId = uid,
        friendIds = mutableListOf(),
        name = name,
        avt = "",
        phone = "",
        hasOnline = false,
        batteryPercent = battery,
        trackingAvailable = true,
        secondaryPhones = mutableMapOf(),
    )

    try {
        getUserRef(uid).setValue(user.toMap()).await()
    } catch (e: Exception) {
        Log.e("FirebaseRepositoryImpl", "Error inserting user to Firebase: ${e.message}")
    }
    return user
}
