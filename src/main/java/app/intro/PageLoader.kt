package app.intro

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates an intro page after the fragment's placeholder view is in place: the page layout is
 * inflated on the main thread's next turn and handed to the callback, unless the fragment's view
 * is gone by then.
 */
class PageLoader(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun load(layoutId: Int, container: ViewGroup?, onInflated: (View) -> Unit) {
        // Posting defers the inflate to a later turn of the main looper; the view check drops it
        // if the fragment's view was destroyed meanwhile.
        handler.post {
            if (fragment.view != null) {
                // attachToRoot is false, so the callback must add the view to a parent itself.
                onInflated(fragment.layoutInflater.inflate(layoutId, container, false))
            }
        }
    }
}

/** A value made on first read while the fragment has a view, and dropped when that view is destroyed. */
fun <T : Any> Fragment.viewLifeCycleLazy(create: () -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var value: T? = null

        // Null means unset, so create runs again on the first read after the view is destroyed.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = value ?: create().also {
            value = it
            // Each new value adds an observer to the current view lifecycle. A read with no view
            // throws from viewLifecycleOwner.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
