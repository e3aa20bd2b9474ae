/*
 * Drives the profile screens of MainActivity under Robolectric. Each test reaches the main screen
 * through main(), moves between screens by tapping bindings, and checks views, started intents and
 * the Realtime Database records the app writes. The shared helper until polls a check while idling
 * the main looper and sleeping, because saves and list loads finish off the main thread. read
 * fetches a database path and blocks until it has the value. The click throttle's lastClickTime is
 * set to 0 before each later tap in a test, so taps that follow each other closely are not
 * dropped.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import app.friends2.MyFriendsFragment
import app.countrycode.PermissionRequestDialog
import app.permission.PermissionRequest
import app.jobs.MainFragment
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.res.ViewIds
import app.resources2.UserSessionManager
import com.elnetra.android.App
import com.elnetra.base.data.User
import com.elnetra.featuremain.ui.MainActivity
import com.google.firebase.database.FirebaseDatabase
import extensions.lastClickTime
import friendinfo.FriendInfoFragment
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PHONE
import testing.tap

/** Profile screens reached from the main screen: edit info, share the QR code, a friend's info. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ProfileScreensTest {
    /**
     * The application under test, cast to App so its generated component can hand out the user
     * session manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Advances the paused main looper's clock by one second and runs the tasks that fall due in
     * it.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Checks, then idles and sleeps 10 ms, until check holds. The deadline is 5000 ms of
     * wall-clock time, so background work gets real time to finish. Past the deadline the test
     * fails with what as the message.
     */
    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError(what)
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Blocks on the database read; a missing node gives a null value, which the until checks below
     * wait past.
     */
    private fun read(path: String): Any? = runBlocking { FirebaseDatabase.getInstance().getReference(path).get().await().value }

    /** The main screen after the first run's profile setup, as MainActivityTest starts it. */
    private fun main(): MainActivity {
        // The click throttle (setOnClick) keeps its last time across tests, whose clocks start anew.
        lastClickTime = 0L
        // The first build runs the first-run profile setup (MainActivityTest shows it on
        // SetupProfileFragment) and is then dropped. Idling lets its work finish before the second
        // build.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The main fragment can appear after setup() returns, so it is polled for rather than read
        // once.
        until("main screen") { activity.shown() is MainFragment }
        return activity
    }

    /**
     * The fragment in the main feature container, or null when none is there.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    /** Stores [friend] as a friend, opens My friends and taps the friend's row. */
    private fun openFriendInfo(activity: MainActivity, friend: User): FriendInfoFragment {
        // Writes the friend's record under users/<userId> and waits for the write before the
        // session manager saves the same user as a friend.
        runBlocking { FirebaseDatabase.getInstance().getReference("users/${friend.userId}").setValue(friend.toMap()).await() }
        ((app.generatedComponent() as ApplicationComponent).userSessionManager.get() as UserSessionManager).saveUser(friend, true)
        // Taps the My friends card of the main fragment.
        tap((activity.shown() as MainFragment).binding.layoutMyFriends.binding.content)
        idle()
        val friends = activity.shown() as MyFriendsFragment
        // Finds the friend's row by user id in the adapter's current list. The list fills
        // asynchronously, so the lambda reads it again on each poll.
        val listed = { friends.myFriendsAdapter.currentList.firstOrNull { (it as User).userId == friend.userId } }
        until("friend listed") { listed() != null }
        // Calls the adapter's click handler with the listed item instead of tapping a row view.
        friends.myFriendsAdapter.clickHandler!!(listed())
        until("friend info") { activity.shown() is FriendInfoFragment }
        return activity.shown() as FriendInfoFragment
    }

    /**
     * Tapping the header avatar opens Settings; the cast fails the test if any other fragment is
     * shown.
     */
    private fun MainActivity.settings(): SettingsFragment {
        tap((shown() as MainFragment).binding.ivAvatar)
        idle()
        return shown() as SettingsFragment
    }

    /**
     * Edits name, phone and avatar, then checks the user record, the copied avatar file, the
     * Settings header, and what the edit screen shows when it is reopened.
     */
    @Test
    fun anEditedNamePhoneAndAvatarReachTheRecordTheHeaderAndTheReopenedScreen() {
        val activity = main()
        val uid = AppPreferences(app).saveUUID
        val settings = activity.settings()
        tap(settings.binding.btnEditInfo)
        idle()
        val edit = activity.shown() as EditProfileFragment
        // A three-byte file; the stored avatar is later compared byte for byte with it.
        val image = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        tap(edit.binding.layoutProfile.btChangeImage)
        // The change-image button starts an activity for a result. Its GET_CONTENT action is
        // checked, and then the file's URI is returned as the picked content.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The returned URI is on avatarUri right away, without idling the looper.
        assertEquals(Uri.fromFile(image), edit.avatarUri)
        with(edit.binding.layoutProfile) {
            edtName.setText("Anna Maria Lopez")
            // A ten-digit local number. With the +1 dial code it becomes +12025550143, the key
            // that the save is awaited on.
            edtPhoneNumber.setText("2025550143")
            tap(btnContinue)
        }

        // The save counts as done once phoneToUidMap holds this uid under the full number and
        // Settings is back in the container.
        until("saved") { read("phoneToUidMap/+12025550143/$uid") != null && activity.shown() is SettingsFragment }
        val record = read("users/$uid") as Map<*, *>
        assertEquals("Anna Maria Lopez", record["name"])
        assertEquals("+12025550143", record["phone"])
        // avt holds a URI whose path names a file. Its folder and name must be images/<uid>.jpg,
        // and its bytes must be the picked 1, 2, 3.
        val avatar = File(Uri.parse(record["avt"] as String).path!!)
        assertEquals("images/$uid.jpg", avatar.parentFile!!.name + "/" + avatar.name)
        assertEquals(listOf<Byte>(1, 2, 3), avatar.readBytes().toList())
        // The Settings header shows the new name without being reopened.
        assertEquals("Anna Maria Lopez", settings.binding.tvName.text.toString())

        // Lets the second tap on Edit info through the click throttle.
        lastClickTime = 0L
        tap(settings.binding.btnEditInfo)
        idle()
        with((activity.shown() as EditProfileFragment).binding.layoutProfile) {
            assertEquals("Anna Maria Lopez", edtName.text.toString())
            // The stored +12025550143 is split back into the dial code +1 and the local
            // 2025550143.
            assertEquals("+1", tvDialCode.text.toString())
            assertEquals("2025550143", edtPhoneNumber.text.toString())
            // Emptying the name disables Continue.
            edtName.setText("")
            assertFalse(btnContinue.isEnabled)
        }
    }

    /**
     * Reaches the share screen both ways, saves the QR image and checks the chooser's stream URI
     * and the cached file behind it.
     */
    @Test
    fun shareQrCodeOpensAChooserWithTheImage() {
        val activity = main()
        // The header's add-friend icon opens the own code's screen, as Settings' Share profile does.
        tap((activity.shown() as MainFragment).binding.ivAddFriend)
        idle()
        // The add-friend icon opens FriendsFragment, the same screen Share profile opens below.
        assertTrue(activity.shown() is FriendsFragment)
        // Back returns to the main screen, so Settings can be opened from its header.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        lastClickTime = 0L
        tap(activity.settings().binding.btnShareProfile)
        idle()
        val share = activity.shown() as FriendsFragment
        // The download icon saves the QR code to the pictures and says so.
        tap(share.binding.ivDownload)
        // findViewsWithText appends its matches to saved, so the list stops being empty once the
        // message view exists.
        val saved = ArrayList<View>()
        until("saved to pictures") {
            activity.window.decorView.findViewsWithText(saved, "The QR code is saved to your pictures", View.FIND_VIEWS_WITH_TEXT)
            saved.isNotEmpty()
        }
        lastClickTime = 0L
        tap(share.binding.tvShareQrCode)
        // The chooser is started after work off the main thread. peek leaves the intent queued, so
        // the next line still receives it.
        until("chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and the image's URI is that intent's
        // EXTRA_STREAM.
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI names images/location_tracker.png through the app's provider, and the same file
        // in the cache must decode as a bitmap.
        assertEquals("content://com.elnetra.android.provider/images/location_tracker.png", uri.toString())
        assertNotNull(BitmapFactory.decodeFile(File(app.cacheDir, "images/location_tracker.png").path))
    }

    /**
     * Feeds the storage grant straight to the share screen and waits for the save message that
     * follows it.
     */
    @Test
    fun theQrSaveThatAsksForStorageSavesOnceItIsThere() {
        val activity = main()
        tap(activity.settings().binding.btnShareProfile)
        idle()
        val share = activity.shown() as FriendsFragment
        // Below Android 11 the download asks for storage first (ActionClickListener case 2); the
        // grant (from Android 10 none is needed) goes on to the save.
        share.requestPermission(PermissionRequest, true)
        val saved = ArrayList<View>()
        until("saved to pictures") {
            activity.window.decorView.findViewsWithText(saved, "The QR code is saved to your pictures", View.FIND_VIEWS_WITH_TEXT)
            saved.isNotEmpty()
        }
    }

    /**
     * The number +233241234567 is split into the Ghana flag, the dial code +233 and the local
     * 241234567.
     */
    @Test
    fun aFriendFromGhanaOpensOnTheInfoScreenWithItsFlagAndDialCode() {
        val activity = main()
        // nanoTime makes the user id differ on each run.
        with(openFriendInfo(activity, User("GH-${System.nanoTime()}", mutableListOf(), "Kofi", "", "+233241234567")).binding) {
            assertEquals("🇬🇭", ivFlag.text.toString())
            assertEquals("+233", tvDialCode.text.toString())
            assertEquals("241234567", edtPhoneNumber.text.toString())
            // The contact icon opens the contacts' phone numbers.
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
            tap(ivContact)
            // With contacts granted, the contact icon starts a pick activity for a result.
            assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult.intent.action)
        }
    }

    @Test
    fun aFriendWithoutANumberOpensOnTheInfoScreenOnADeviceWithoutASim() {
        // No number and no SIM country: no country to start from.
        val info = openFriendInfo(main(), User("VN-${System.nanoTime()}", mutableListOf(), "Lan", "", ""))
        assertEquals("Lan", info.binding.tvName.text.toString())
        // Save is shown even with no number to start from.
        assertTrue(info.binding.btnSave.isShown)
    }

    /** The 30 s cooldown that app settings start ends when the user comes back, and when the screen goes. */
    @Test
    fun theSettingsCooldownStopsOnReturnAndWhenTheScreenCloses() {
        // The counter is set before the friend screen opens.
        val activity = main()
        // Two earlier refusals of the contacts permission.
        AppPreferences(app).countContactPermission = 2
        val info = openFriendInfo(activity, User("GH-${System.nanoTime()}", mutableListOf(), "Kofi", "", "+233241234567"))
        // Contacts refused twice before: the contact icon offers the app's settings.
        fun openSettings(): CountDownTimer {
            lastClickTime = 0L
            tap(info.binding.ivContact)
            idle()
            // The permission dialog is a child of the info fragment, and exactly one must be
            // there.
            tap(info.childFragmentManager.fragments.filterIsInstance<PermissionRequestDialog>().single().binding.btnOpenSetting)
            // The timer that opening settings starts; !! fails the test if none was created.
            return info.permissionHandler.cooldownTimer!!
        }
        val first = openSettings()
        // Settings are started for a result. Answering RESULT_CANCELED stands for the user coming
        // back.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        // hasStarted is false once the timer has been cancelled.
        assertFalse(shadowOf(first).hasStarted())

        // A second trip starts a new timer, and this time the screen is left instead of being
        // returned to.
        val second = openSettings()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.shown() !is FriendInfoFragment)
        assertFalse(shadowOf(second).hasStarted())
    }
}
