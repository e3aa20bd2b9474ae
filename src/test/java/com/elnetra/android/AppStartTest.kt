/*
 * Checks the device id written under SAVE_UUID at start. The first start stores it and later
 * starts keep it. After the preferences are cleared, a start derives it from ANDROID_ID, or from a
 * random UUID when that is blank.
 */
package com.elnetra.android

import android.content.Context
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** On start the app stores a stable device id: the upper-cased ANDROID_ID, else a random UUID, once per install. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("oracle_shared", Context.MODE_PRIVATE)

    /**
     * Polls for up to 5 s and runs the main looper each round, because the id may be written after
     * the start returns. It returns "" on timeout, so the caller's assertion fails instead of
     * hanging.
     */
    private fun storedId(): String {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val id = prefs.getString("SAVE_UUID", "")!!
            if (id.isNotEmpty()) return id
            Thread.sleep(10)
        }
        return ""
    }

    private fun restartWithAndroidId(androidId: String) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        // Calling onCreate again acts as a new start on the same install, with the new ANDROID_ID
        // in place.
        app.onCreate()
    }

    @Test
    fun startFromTheManifestStoresADeviceIdThatLaterStartsKeep() {
        val first = storedId()
        assertTrue(first.isNotEmpty())

        restartWithAndroidId("ffffeeeeddddcccc")
        assertEquals(first, storedId())
    }

    @Test
    fun theIdIsTheUpperCasedAndroidIdOrARandomUuidWhenItIsBlank() {
        // Waits out the write from the manifest start, so that it cannot land after the clear
        // below.
        storedId()
        prefs.edit().clear().commit()
        restartWithAndroidId("a1b2c3d4e5f60708")
        assertEquals("A1B2C3D4E5F60708", storedId())

        prefs.edit().clear().commit()
        restartWithAndroidId("")
        val id = storedId()
        // An id survives parsing and upper-cased re-printing only if it is a canonical UUID in
        // upper case.
        assertEquals(id, UUID.fromString(id).toString().uppercase())
    }
}
