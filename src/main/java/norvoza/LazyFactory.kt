/*
 * Maps each LazyThreadSafetyMode to an implementation: SYNCHRONIZED gets this package's locking
 * Lazy, while PUBLICATION and NONE get the library's safe-publication and unsynchronized versions;
 * synchronizedLazy always builds the locking one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package norvoza

public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): kotlin.Lazy<T> {
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> Lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }
}

/**
 * 延迟初始化方式：
 *
 * - 首次调用 getValue() 时才执行 initializer
 * - 初始化过程在多线程环境下是线程安全的（通过同步机制确保只初始化一次）
 * - 初始化完成后会缓存结果，后续调用直接返回缓存值
 */
public fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> =
    Lazy(initializer)
