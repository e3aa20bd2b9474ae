package pelritix.howwork

import android.content.Context
import android.os.PowerManager
import com.google.common.util.concurrent.w_2

/**
 * Whether the app may already start and run in the background (the how-work-stably screen then
 * shows its auto-start button as allowed): the system exempts it from battery optimizations,
 * which is what the AutoStartStep asks for where no maker's screen answers. A maker's own
 * auto-start list (MIUI) cannot be read by an app.
 */
fun w_2.B(context: Context): Boolean {
    // Only the battery-optimization exemption is read, so this can be false while a maker's own
    // list allows the app.
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.isIgnoringBatteryOptimizations(context.packageName)
}
