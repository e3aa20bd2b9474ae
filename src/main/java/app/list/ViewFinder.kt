package app.list

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a row's child view by id for the adapters' hand-made bindings. */
object ViewFinder {
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
