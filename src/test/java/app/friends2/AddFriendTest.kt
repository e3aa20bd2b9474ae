/*
 * Runs the add-friend flow through the main activity. openAddFriend writes the friend's user
 * record to the database, then opens My friends and the add-friend screen. addAndCheckTheList taps
 * Add friend on the friend info screen and waits for both users' friend lists and the My friends
 * list to update. The tests reach the friend info screen by typing the friend code or by a QR
 * picture returned from the image picker; a third test picks a file that is not a picture and
 * checks that the scan ends. Database calls and lookups finish off the main thread, so waitFor
 * idles the main looper until its condition holds or five seconds pass.
 */
package app.friends2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import addfriend.AddFriendFragment
import addfriend.GenerateQrCodeAction
import app.jobs.MainFragment
import app.prefs.AppPreferences
import app.qrcode.QrCodeFragment
import app.res.ViewIds
import app.ui.fragment.FriendCodeFragment
import com.elnetra.base.data.User
import com.elnetra.featuremain.ui.MainActivity
import com.google.firebase.database.FirebaseDatabase
import friendinfo.FriendInfoFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testing.PHONE
import testing.tap

/** Adding a friend from My friends: by friend code or a QR picture, the friend info's "Add friend", back to the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFriendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseDatabase.getInstance()
    /**
     * Varies with the clock, so records from earlier runs are not reused: a nanoTime ending in
     * 04217 gives "B0B4217".
     */
    private val friendId = "B0B" + (System.nanoTime() % 100000)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper (the database and lookups run off it) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    /**
     * The fragment now in the main container, which each step of the flow replaces.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    /** The main screen of a returning user, with the friend's record in the database, then My friends -> add friend. */
    private fun openAddFriend(): Pair<MainActivity, AddFriendFragment> {
        // The record is written and awaited before the activity starts, so the friend lookup can
        // find it.
        runBlocking { db.getReference("users/$friendId").setValue(User(friendId, mutableListOf(), "Bao", "", "+15550100").toMap()).await() }
        val intent = Intent(app, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the main looper one second ahead so the main screen's delayed work has run before
        // My friends is tapped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tap((activity.shown() as MainFragment).binding.layoutMyFriends.binding.content)
        idle()
        tap((activity.shown() as MyFriendsFragment).binding.btnAddFriend)
        idle()
        return activity to activity.shown() as AddFriendFragment
    }

    /** Taps "Add friend" on the found friend's info: the friendship is kept both ways and My friends lists the friend. */
    private fun addAndCheckTheList(activity: MainActivity) {
        // The friend info screen opens only after the lookup finishes off the main thread.
        waitFor { activity.shown() is FriendInfoFragment }
        tap((activity.shown() as FriendInfoFragment).binding.btnAddFriend)
        val own = AppPreferences(app).saveUUID
        fun friendsOf(id: String) = runBlocking { db.getReference("users/$id/friend_ids").get().await().value }
        // Both sides must be written: the friend's friend_ids holds exactly the own id, and the
        // list adapter shows one friend.
        waitFor { friendsOf(friendId) == listOf(own) && (activity.shown() as? MyFriendsFragment)?.myFriendsAdapter?.currentList?.size == 1 }
        assertEquals(listOf(friendId), friendsOf(own))
        // The preferences keep the friend ids as one string, here just the single friend's id.
        assertEquals(friendId, AppPreferences(app).friendIds)
        assertEquals("Bao", ((activity.shown() as MyFriendsFragment).myFriendsAdapter.currentList[0] as User).name)
    }

    @Test
    fun addingByCodeListsTheFriendAndBackReturnsToTheList() {
        val activity = openAddFriend().first
        // Back from either tab page is the add-friend screen's: it returns to My friends.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.shown() is MyFriendsFragment)
        assertFalse(activity.isFinishing)
        tap((activity.shown() as MyFriendsFragment).binding.btnAddFriend)
        idle()
        // The code page is one of the add-friend screen's child fragments.
        val page = (activity.shown() as AddFriendFragment).childFragmentManager.fragments.first { it is FriendCodeFragment } as FriendCodeFragment
        page.binding.edEnterCode.setText(friendId)
        tap(page.binding.btAddFriend)
        addAndCheckTheList(activity)
    }

    @Test
    fun addingByAQrPictureThroughTheImagePicker() {
        val (activity, addFriend) = openAddFriend()
        val page = addFriend.childFragmentManager.fragments.first { it is QrCodeFragment } as QrCodeFragment
        val picture = File(app.cacheDir, "code.png")
        val qr = runBlocking { GenerateQrCodeAction(friendId)() }
        // The QR bitmap is saved as a PNG so the picker result can point at a real file.
        picture.outputStream().use { qr.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        tap(page.binding.tvScanImage)
        // Tapping scan image starts the picker for a result, and its intent is answered directly
        // with the picture's file URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        addAndCheckTheList(activity)
    }

    @Test
    fun aPickedFileThatIsNoPictureEndsTheScan() {
        val (activity, addFriend) = openAddFriend()
        val page = addFriend.childFragmentManager.fragments.first { it is QrCodeFragment } as QrCodeFragment
        val notes = File(app.cacheDir, "notes.txt").apply { writeText("not a picture") }
        tap(page.binding.tvScanImage)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        // Decoding a text file fails, and the page is expected to leave its processing state
        // rather than stay in it.
        idle()
        assertFalse(page.settingsViewModel.isProcessing)
    }
}
