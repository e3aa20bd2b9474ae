package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that lives as long as its owner: it is dropped when the owner (for a fragment, its
 * view) is destroyed; reading it before it is set or after it is dropped throws.
 */
class AutoClearedValue<T : Any>(owner: LifecycleOwner) : ReadWriteProperty<LifecycleOwner, T> {
    private var value: T? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                if (owner is Fragment) {
                    // Observed with the fragment as owner, so each new view lifecycle is hooked as
                    // it appears.
                    owner.viewLifecycleOwnerLiveData.observe(owner) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                // Cleared when the view is destroyed, so the value never outlives
                                // the view it holds.
                                value = null
                            }
                        })
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Owner destroyed: the value goes even when no view was ever made.
                value = null
            }
        })
    }

    /**
     * Throws rather than return null, so a read after the clear fails at once.
     */
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside its owner's lifetime")

    override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * Use it as a property delegate: by autoCleared().
 */
fun <T : Any> LifecycleOwner.autoCleared() = AutoClearedValue<T>(this)
