package common

import android.content.Context

/** Supplies a system service of the context: kind 2 is the ConnectivityManager. */
class ContextSupplier(private val context: Context, private val kind: Int) : () -> Any {
    /**
     * Only kind 2 is known; any other kind throws IllegalArgumentException.
     */
    override fun invoke(): Any = when (kind) {
        // A null service makes !! throw NullPointerException.
        2 -> context.getSystemService(Context.CONNECTIVITY_SERVICE)!!
        else -> throw IllegalArgumentException("kind $kind")
    }
}
