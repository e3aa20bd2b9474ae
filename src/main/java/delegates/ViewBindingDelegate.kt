package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a screen's view binding. [viewBinder] builds the binding from the owner
 * (a fragment with its view, or an activity after setContentView) on first read; the binding is
 * kept until the owner's view (for a fragment) or the owner itself is destroyed.
 */
class ViewBindingDelegate<in R : LifecycleOwner, out T : ViewBinding>(
    private val viewBinder: (R) -> T,
) : ReadOnlyProperty<R, T> {

    /**
     * Null before the first read and again after the watched lifecycle is destroyed.
     */
    private var viewBinding: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        viewBinding?.let { return it }
        // A fragment's view lifecycle, so the binding goes with the view, not the fragment;
        // reading it while the fragment has no view throws.
        val lifecycle = if (thisRef is Fragment) thisRef.viewLifecycleOwner.lifecycle else thisRef.lifecycle
        val binding = viewBinder(thisRef)
        // A binding made after destruction is handed out but not kept.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // One observer per cached binding; after a reset the next read adds another.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewBinding = null
                }
            })
            viewBinding = binding
        }
        return binding
    }
}
