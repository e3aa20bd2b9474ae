package adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * A screen's list adapter held for as long as the screen's view lives: it is dropped when the
 * fragment's view is destroyed, so the adapter does not outlive the RecyclerView it feeds. The
 * delegate is made before its property's type is known (`val d = AdapterDelegate(this)`, then
 * `var adapter: X by d`), so the value type is the property's, per access.
 */
class AdapterDelegate(owner: Fragment) {
    private var value: Any? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The view lifecycle owner is only watched from onCreate on; each new view of the
            // fragment adds its own destroy hook.
            override fun onCreate(owner: LifecycleOwner) {
                (owner as Fragment).viewLifecycleOwnerLiveData.observe(owner) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Clearing on the view's destroy makes a later read throw instead of
                            // returning an adapter bound to a dead RecyclerView.
                            value = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any, property: KProperty<*>): T =
        value as T ?: throw IllegalStateException("${property.name} is read outside its view's lifetime")

    operator fun <T> setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }
}
