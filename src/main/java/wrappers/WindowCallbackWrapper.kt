package wrappers

import android.view.Window

/** Wraps a window's callback to run the pending tasks once the window's content is set (its decor view exists). */
class WindowCallbackWrapper(private val delegate: Window.Callback) : Window.Callback by delegate {
    val pending: MutableList<() -> Any> = ArrayList()

    override fun onContentChanged() {
        delegate.onContentChanged()
        // Tasks are copied and the list cleared before any runs, so a task queued while these run
        // waits for the next content change.
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it() }
    }
}
