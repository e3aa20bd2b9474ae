/*
 * Callback that ignores deviceId and passes id, the captured events and 20 to O_2.z through e_2.
 */
package app.jalrinia

import com.applovin.impl.sdk.nativeAd.e_2
import com.facebook.internal.O_2

internal class EventSendLambda(val events : MutableList<Any>): (String?, Int?) -> Unit  {
    override fun invoke(deviceId: String?, id: Int?) {
        O_2.z(e_2(20, id, events))
    }
}
