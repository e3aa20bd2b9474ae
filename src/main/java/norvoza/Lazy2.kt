/*
 * Thread-safe lazy value built on double-checked locking. Once the volatile cachedValue is set,
 * reads skip the lock; the first access runs the initializer while holding the instance's own
 * monitor, caches the result and drops the initializer. If the initializer throws, nothing is
 * cached and the next access tries again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package norvoza

import java.io.Serializable

public class Lazy<out T>(initializer: () -> T) : kotlin.Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var cachedValue: Any? = UNINITIALIZED_VALUE

    private val lock = this

    override val value: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String = if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."


    /**
     * Serialization writes an already initialized value, so serializing forces the initializer to
     * run first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
