/*
 * Blocks on the future's get and passes the integer to the host's restriction-state handler; every
 * kind does the same.
 */
package pelritix.howwork

import androidx.concurrent.futures.ResolvableFuture

class ConfigListener(
    val host: HowWorkStablyFragment,
    val source: ResolvableFuture<Int>,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> host.handleRestrictionState(source.get())
            else -> host.handleRestrictionState(source.get())
        }
    }
}
