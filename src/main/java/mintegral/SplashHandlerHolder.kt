package mintegral

import com.mbridge.msdk.out.MBSplashHandler

/** Holds the Mintegral splash handler an app-open adapter loaded. */
class SplashHandlerHolder {
    /**
     * This is null until an adapter loads a handler, and nothing here clears or releases it.
     */
    var handler: MBSplashHandler? = null
}
