/*
 * Property reference to Timestamp.nanoseconds; get throws ClassCastException for any receiver that
 * is not a Timestamp.
 */
package app.firebase.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object NanosecondsProperty : PropertyReference1Impl(Timestamp::class, "nanoseconds", "getNanoseconds()I") {
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).nanoseconds
}
