/*
 * Runs one of four small tasks chosen by kind: resolving a DataStore file, posting a runnable
 * first on a view's handler, handing a window's decor view to a callback, or logging elapsed time
 * since a recorded start. receiver and argument must have the types the chosen branch casts them
 * to.
 */
package app.datastore

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import frames.FrameCallbackHolder
import app.logging.HelperLogger
import java.io.File
import java.util.HashMap
import tasks.DelayedRunnable
import app.imageloader.ImageLoaderBuilder
import views.DecorViewCallback

/**
 * Several small tasks share this class; [kind] selects which one runs.
 */
class DeferredTask(
  private val kind: Int,
  private val receiver: Any?,
  private val argument: Any?,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val context = receiver as Context
        val name = (argument as DataStoreProperty).name
        val fileName = "$name.preferences_pb"
        // Example: name settings gives filesDir/datastore/settings.preferences_pb.
        return File(context.applicationContext.filesDir, "datastore/$fileName")
      }
      1 -> {
        (receiver as View).handler.postAtFrontOfQueue(
          DelayedRunnable(argument as FrameCallbackHolder, 13),
        )
        return Unit
      }
      2 -> {
        val decorView = (argument as Window).decorView
        (receiver as DecorViewCallback).invoke(decorView)
        return Unit
      }
      else -> {
        // Every kind other than 0, 1 and 2 runs this branch.
        val builder = (receiver as HelperLogger).value as ImageLoaderBuilder
        val key = argument as String
        // Example: a start of 1000 and an uptime of 1250 log key - TTFR = 250ms. A key with no
        // start logs nothing.
        val start = (builder.startTimes as HashMap<*, *>)[key] as Long?
        if (start != null) {
          val elapsed = SystemClock.uptimeMillis() - start
          Log.d("PerfSuite", "$key - TTFR = ${elapsed}ms")
        }
        return Unit
      }
    }
  }
}
