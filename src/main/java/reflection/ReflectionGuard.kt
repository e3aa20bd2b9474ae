/*
 * Turns reflective lookups that hit a missing class or method into a false result with an error
 * log. A false result from the block is logged only when a tag is given, and other exceptions
 * still propagate.
 */
package reflection

import android.util.Log
import java.lang.reflect.Method
import kotlin.reflect.KClass

object ReflectionGuard {
    inline fun guardReflection(tag: String? = null, block: () -> Boolean): Boolean = try {
        val result = block()
        if (!result && tag != null) {
            Log.e("ReflectionGuard", tag)
        }
        result
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: ${tag.orEmpty()}")
        false
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: ${tag.orEmpty()}")
        false
    }

    fun Method.returnsClass(clazz: KClass<*>): Boolean {
        // javaObjectType maps primitives to their boxed class, so Int::class matches Integer, not
        // int.
        return returnType == clazz.javaObjectType
    }
}
