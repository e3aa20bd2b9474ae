/*
 * Wraps class loading, method lookup and reflective invocation so callers get null instead of an
 * exception. Each call first asks FailureGuard whether this helper is marked as crashing, and if
 * so returns null without trying. Expected misses, such as a missing class or method, an access
 * failure or an exception thrown by the invoked method, return null without being reported. Any
 * other Throwable is passed to FailureGuard.handle before null is returned.
 */
package app.reflect

import app.utils.FailureGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Helper for safe reflective access.
 * All methods return null (rather than throwing) on any failure,
 * and are guarded by FailureGuard.
 */
object ReflectionHelper {

    const val NONE = 0

    @JvmStatic
    fun loadClass(className: String): Class<*>? {
        if (FailureGuard.isCrashing(ReflectionHelper::class.java)) return null
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            FailureGuard.handle(ReflectionHelper::class.java, e)
            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg paramTypes: Class<*>
    ): Method? {
        if (FailureGuard.isCrashing(ReflectionHelper::class.java)) return null
        return try {
            // getDeclaredMethod finds methods of any visibility, but only those declared on clazz
            // itself, not inherited ones.
            val m = clazz.getDeclaredMethod(methodName, *paramTypes)
            m
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            FailureGuard.handle(ReflectionHelper::class.java, e)
            null
        }
    }

    @JvmStatic
    fun findPublicMethod(
        clazz: Class<*>,
        methodName: String,
        vararg paramTypes: Class<*>
    ): Method? {
        if (FailureGuard.isCrashing(ReflectionHelper::class.java)) return null
        return try {
            // getMethod finds only public methods, but it includes inherited ones.
            val m = clazz.getMethod(methodName, *paramTypes)
            m
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            FailureGuard.handle(ReflectionHelper::class.java, e)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        receiver: Any?,
        vararg args: Any?
    ): Any? {
        if (FailureGuard.isCrashing(ReflectionHelper::class.java)) return null
        return try {
            // Cast receiver to clazz before invoking
            val typedReceiver = if (receiver != null) clazz.cast(receiver) else receiver

            method.invoke(typedReceiver, *args)
        } catch (e: IllegalAccessException) {
            null
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method is swallowed, so a null result looks
            // the same as a method that returned null.
            null
        } catch (e: Throwable) {
            FailureGuard.handle(ReflectionHelper::class.java, e)
            null
        }
    }
}
