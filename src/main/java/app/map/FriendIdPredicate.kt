/*
 * Matches a FriendMaker entry whose userId equals the given user's; any other input type makes the
 * cast throw.
 */
package app.map

import com.elnetra.base.data.FriendMaker
import com.elnetra.base.data.User
import kotlin.jvm.functions.Function1

class FriendIdPredicate(
    private val user: User,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val it = value as FriendMaker
        return when (branch) {
            0 -> it.userId == user.userId
            else -> it.userId == user.userId
        }
    }
}
