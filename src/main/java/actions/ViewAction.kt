package actions

import android.view.View

/** Runs an action once the decor view it is handed is ready; kind 3 runs it on the view's next frame. */
class ViewAction(private val action: () -> Unit, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Kind 3 defers the action with View.post; every other kind runs it at once.
        if (kind == 3) view.post { action() } else action()
    }
}
