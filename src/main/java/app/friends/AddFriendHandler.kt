/*
 * Shared callback whose behaviour depends on mode: modes 0 and 1 run an insert or update on
 * FriendDao with a connection and callback, and any other mode handles the list from a friend-code
 * scan. For a scan, the first item's text is upper-cased and passed through three checks on
 * QrCodeFragment; the first check that reports true ends the call. If all pass, a loading view is
 * shown and the user lookup starts.
 */
package app.friends

import app.qrcode.QrCodeFragment
import app.res.StringIds
import barcode.FriendItem
import common.ViewUtils
import db.DbConnection
import events.EventCallback
import scanner.CloseableCursor
import utils.ActivityUtils
import java.util.Locale

class AddFriendHandler(
    private val mode: Int,
    private val target: Any,
    private val extra: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Only this mode returns a real value: whatever the insert adapter returns.
                return (target as FriendDao).insertAdapter.insert(p1 as DbConnection, extra as EventCallback)
            }
            1 -> {
                (target as FriendDao).updateAdapter.update(p1 as DbConnection, extra as EventCallback)
                return null
            }
            else -> {
                val friends = p1 as List<*>
                val fragment = target as QrCodeFragment
                val cursor = extra as CloseableCursor
                val isEmpty = friends.isEmpty()
                if (!isEmpty) {
                    // Only the first scanned item is used; the rest of the list is ignored. A scan
                    // of "ab12x" becomes "AB12X", matching the upper-case form compared below.
                    val friendItem = friends.firstOrNull() as FriendItem?
                    val friendCode = friendItem?.content?.text()?.uppercase(Locale.ROOT)
                    // Each check passes a message id, a condition and the cursor to
                    // handlePermissionResult, and the method returns early when it returns true.
                    // The checks run in this order: code invalid, code already in the user's
                    // friend list, code equal to the user's own code.
                    if (!(friendCode.isNullOrEmpty())) {
                        if (fragment.handlePermissionResult(
                                StringIds.add_friend_not_find_friend,
                                ViewUtils.isInvalidFriendCode(friendCode),
                                cursor
                            )
                        ) return Unit
                        if (fragment.handlePermissionResult(
                                StringIds.add_friend_msg_friend_already,
                                fragment.userSession().friendCodes().contains(friendCode, false),
                                cursor
                            )
                        ) return Unit
                        if (fragment.handlePermissionResult(
                                StringIds.msg_cannot_locate_yourself,
                                friendCode == fragment.userSession().userCode(),
                                cursor
                            )
                        ) return Unit
                        // The lookup only starts after all three checks fail. The awaiting flag is
                        // cleared and the cursor closed on this path too.
                        ActivityUtils.showLoading(fragment.requireActivity())
                        fragment.firebaseViewModel.fetchUser(friendCode.uppercase(Locale.ROOT))
                        fragment.awaitingSettings = false
                        fragment.settingsViewModel.friendSearchStarted = true
                        cursor.close()
                    } else {
                        fragment.awaitingSettings = false
                        cursor.close()
                    }
                } else {
                    fragment.awaitingSettings = false
                    cursor.close()
                }
                return Unit
            }
        }
    }
}
