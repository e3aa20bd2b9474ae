/*
 * Holds stateless static helpers: string concatenation shortcuts, a hash combiner, a dp-to-pixel
 * pass-through, Kotlin reflection and non-null checks, trace finishing, and tables that map small
 * integers to cache-type and stage names. The builder helpers write into the StringBuilder they
 * are given and often return its full content.
 */
package app.helpers

import android.content.Context
import com.google.firebase.perf.util.Timer
import conscrypt.AppUtils
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import metrics.MetricsLogger
import tracing.TraceRecorder

object CommonUtils {
    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float, pow: Float): Float {
        return (a - b) * t + pow
    }

    @JvmStatic
    fun hashCombine(key: Int, id: Int, clazzName: String): Int {
        // With clazzName "a" (hashCode 97), key 3 and id 2, the result is (97 + 3) * 2 = 200;
        // large values wrap as Int arithmetic does.
        return (clazzName.hashCode() + key) * id
    }

    @JvmStatic
    fun convertDpToPx(radius: Float, view: Context): Int? {
        // Passes the context first to AppUtils.dpToPx and returns its nullable result unchanged.
        return AppUtils.dpToPx(view, radius)
    }

    @JvmStatic
    fun concatWithChar(suffix: Char, keyword: String, request: String): String {
        // Appends keyword, then request, then suffix, so ('/', "api", "v1") gives "apiv1/".
        val stringBuilder = StringBuilder()
        stringBuilder.append(keyword)
        stringBuilder.append(request)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }    
    
    @JvmStatic
    fun concatIntString(key: Int, text: String): String {
        // (5, "px") gives "5px".
        return key.toString() + text
    }

    @JvmStatic
    fun concatFour(baseUrl: String, country: String, path: String, filterName: String): String {
        // The parts are joined with no separators, so any slashes must already be inside the
        // pieces.
        return baseUrl.plus(country).plus(path).plus(filterName)
    }

    @JvmStatic
    fun appendIntAndChar(sb: StringBuilder, value: Int, separator: Char): String {
        // Mutates sb and returns its whole content, not only the part just appended: a builder
        // holding "a", given 7 and ',', returns "a7,".
        sb.append(value).append(separator)
        return sb.toString()
    }

    @JvmStatic
    fun appendRenderedClass(
        reflection: ReflectionFactory,
        clazz: Class<*>,
        sb: StringBuilder
    ): String {
        // Like appendIntAndChar, the builder keeps the appended text and its entire content is
        // returned.
        sb.append(reflection.b(clazz))
        return sb.toString()
    }

    @JvmStatic
    fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun createMutableProperty(
        owner: Class<*>,
        name: String,
        desc: String,
        reflection: ReflectionFactory
    ): KMutableProperty1<*, *> {
        // The property reference is built from owner, name and desc, and the factory's result is
        // returned as the mutable property.
        return reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, desc))
    }

    /**
     * @throws NullPointerException naming [paramName] and the calling method if [value] is 0
     */
    @JvmStatic
    fun throwIfParamNull(value: Int, paramName: String) {
        // Nonzero values return without doing anything; only 0 builds and throws the exception.
        if (value == 0) {
            throw Thread.currentThread().stackTrace.run {
                val className = Intrinsics::class.java.name
                // Find index of the Intrinsics callsite
                var callSiteIndex = 0
                // Without an Intrinsics frame on the stack, this helper's own frame is used instead.
                while (callSiteIndex < size && !get(callSiteIndex).className.equals(className)) {
                    callSiteIndex++
                }
                // Uses Intrinsics' name for the skip loop when an Intrinsics frame was found, and
                // CommonUtils' own name otherwise.
                val frameClassName = if (callSiteIndex < size) className else CommonUtils::class.java.name
                // indexOfFirst finds this helper's first frame, which is present because the code
                // runs inside it.
                if (callSiteIndex == size) callSiteIndex = indexOfFirst { it.className == frameClassName }
                // Skip all Intrinsics (or helper) invocations
                while (get(callSiteIndex).className.equals(frameClassName)) {
                    callSiteIndex++
                }
                // Callsite is the next frame after all Intrinsics invocations
                val element = get(callSiteIndex)
                val exception = NullPointerException("Parameter specified as non-null is null: " +
                        "method ${element.className}.${element.methodName}, parameter $paramName")
                // The trace is trimmed using the Intrinsics class name before the exception is
                // thrown.
                Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name)
                exception
            }
        }
    }

    @JvmStatic
    fun putPair(
        value: Int,
        hashMap: HashMap<String, Int>,
        key: String,
        value2: Int,
        key2: String
    ) {
        // If key equals key2, the second put overwrites the first, and value2 is kept.
        hashMap[key] = value
        hashMap[key2] = value2
    }

    @JvmStatic
    fun finishTimedTrace(timer: Timer, timeInfo: TraceRecorder, traceType: TraceRecorder) {
        // The end time is recorded on timeInfo before traceType is logged; the two recorders may
        // be the same object or different ones.
        timeInfo.setEndTime(timer.a())
        MetricsLogger.log(traceType)
    }

    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    @JvmStatic
    fun cacheTypeName(num: Int): String {
        // Any number outside 1..5 returns the four-character string "null", not a null reference.
        return when (num) {
            1 -> "LOCAL"
            2 -> "REMOTE"
            3 -> "DATA_DISK_CACHE"
            4 -> "RESOURCE_DISK_CACHE"
            5 -> "MEMORY_CACHE"
            else -> "null"
        }
    }

    @JvmStatic
    fun stageName(num: Int): String {
        // Same as cacheTypeName: numbers outside 1..6 return the string "null".
        return when (num) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }


}
