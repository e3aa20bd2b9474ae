/*
 * Property reference to Timestamp.seconds; get throws ClassCastException for any receiver that is
 * not a Timestamp.
 */
package app.firebase.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object SecondsProperty : PropertyReference1Impl(Timestamp::class, "seconds", "getSeconds()J") {
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).seconds

}
