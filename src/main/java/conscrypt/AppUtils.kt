/*
 * Collects standalone helpers for Android apps: permission, debug and layout-direction checks,
 * Room-style cursor column lookup, reflective Glide module loading, resumable UTF-8 validation,
 * serializer resolution, coroutine bridging, host-name canonicalization and a hash-sorted array
 * search. Most functions are independent, but a few chains exist: toCanonicalHost feeds IPv6
 * literals through decodeIpv6, partialIsValidUtf8 hands truncated multi-byte tails to
 * incompleteStateAt and incompleteStateFor, and serializerByTypeOrNull applies nullable() to what
 * it finds. The HashedArray helpers share that array's hashes, array and size fields, and indexOf
 * expects hashes to be sorted ascending within the first size slots.
 */
package conscrypt

import android.Manifest
import android.app.Activity
import android.app.LocaleManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import backpress.BackPressIds
import backpress.BackPressedDispatcherOwner
import buffers.Buffer
import collection.HashedArray
import com.bumptech.glide.module.GlideModule
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import compat.ConfigExecutor
import connectivity.ConnectivityMonitor
import containers.ContainerHelpers
import drawing.ViewAttachListener
import drawing.ViewDrawListener
import hex.HexUtil
import jobs.FailedResult
import jobs.WAITING_FOR_CHILDREN
import jobs.unboxJobState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import localelist.LocaleListCompat
import lookup.ByteLookupTable
import modules.SerializerModule
import app.prefs.KeyNameGetter
import app.prefs.KeyNameGetterSecond
import app.prefs.PrefIntProperty
import app.prefs.PrefLongProperty
import app.firebase.support.ActivityUtils
import app.resources2.StringIds
import scopes.ScopeJob
import serialization.Serializer
import serialization.SerializerCaches
import serializers.LinkedMapSerializer
import serializers.NullableWrapperSerializer
import net.peldator.SerializerUtils
import net.peldator.StringSerializer
import sqlite.SupportSQLiteDatabase
import sqlite.SupportSQLiteStatement
import app.tasks.DirectExecutor
import app.tasks.TaskCompletionListener
import java.lang.reflect.InvocationTargetException
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty
import kotlin.reflect.KType

/**
 * Process-wide nullable Context; nothing in this file reads or assigns it.
 */
var appContext: Context? = null

/**
 * Background location only became a separate permission in Android Q (API 29), so older devices
 * report true without checking anything.
 */
fun Context.hasBackgroundLocation(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return true
    }

    return ConfigExecutor.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Tests the FLAG_DEBUGGABLE bit of the installed application's flags, so it reflects the build's
 * manifest rather than whether a debugger is attached.
 */
fun Context.isDebuggable(): Boolean {
    return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

fun Context.isRtl(): Boolean {
    return resources.configuration.layoutDirection == android.util.LayoutDirection.RTL
}

/**
 * Returns silently when the saved PNG is missing. Any exception from opening, decoding or the
 * callback itself is printed and swallowed, so onLoaded runs at most once and never on failure.
 */
fun loadSavedQrBitmap(context: Context, onLoaded: (Bitmap) -> Unit) {
    val file = context.getFileStreamPath("qr_user_qr_code.png")
    if (!file.exists()) return

    try {
        context.openFileInput(file.name).use { input ->
            val bmp = BitmapFactory.decodeStream(input)
            onLoaded(bmp!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Rejects INITIALIZED with IllegalArgumentException and does nothing for an already destroyed
 * lifecycle. Otherwise it hands off to repeatOnLifecycleInternal inside coroutineScope, so the
 * caller stays suspended until that call and any coroutines it launched have finished.
 */
suspend fun LifecycleOwner.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = this.lifecycle
    if (state === Lifecycle.State.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
        return
    }
    coroutineScope {
        repeatOnLifecycleInternal(lifecycle, state, block)
    }
}

/**
 * Steps the prepared statement once, and use closes it even when step throws; a statement that
 * returns rows yields only its first step.
 */
fun SupportSQLiteDatabase.execSQL(sql: String) {
    prepare(sql).use { statement: SupportSQLiteStatement ->
        statement.step()
    }
}

/**
 * Builds the message before throwing, e.g. code 5 with a null message gives "Error code: 5". The
 * Nothing return lets callers use it as an expression.
 */
fun throwSQLiteException(errorCode: Int, message: String?): Nothing {
    val builder = StringBuilder()
    builder.append("Error code: $errorCode")
    if (message != null) {
        builder.append(", message: $message")
    }
    throw SQLException(builder.toString())
}

/**
 * Tries the exact name, then the backtick-quoted name. On API 25 and lower it also accepts
 * table-qualified names: for "id" it matches "t.id" or "`t.id`", and the length check requires at
 * least one character before the dot.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index >= 0) {
        return index
    }
    index = c.getColumnIndex("`$name`")
    if (index >= 0) {
        return index
    }
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
        val columnNames = c.getColumnNames()
        val dotSuffix = ".$name"
        val backtickSuffix = ".$name`"
        for (i in columnNames.indices) {
            val cn = columnNames[i]
            if (cn.length >= name.length + 2 && (cn.endsWith(dotSuffix) || cn[0] == '`' && cn.endsWith(
                    backtickSuffix
                ))
            ) {
                return i
            }
        }
    }
    // Column names are listed only for the error message; if even that lookup throws, "unknown" is
    // used so the IllegalArgumentException still reaches the caller.
    val availableColumns: String = try {
        val columnNames = c.getColumnNames()
        columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

/**
 * Loads the class by name and calls its no-argument constructor. A missing class becomes
 * IllegalArgumentException, any of the four reflective failures becomes RuntimeException with the
 * cause kept, and an instance of another type is rejected.
 */
fun parseGlideModule(className: String): GlideModule {
    val clazz: Class<*> = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    val module: Any = try {
        clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwInstantiateGlideModuleException(clazz, e)
    } catch (e: IllegalAccessException) {
        throwInstantiateGlideModuleException(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwInstantiateGlideModuleException(clazz, e)
    } catch (e: InvocationTargetException) {
        throwInstantiateGlideModuleException(clazz, e)
    }
    if (module !is GlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

fun throwInstantiateGlideModuleException(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
}

// Returns 0 when the range is well-formed UTF-8, -1 when it is malformed,
// or an encoded state describing an incomplete trailing sequence.
fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int {
    // Bytes are signed here: -128..-65 are continuation bytes 0x80..0xBF, so "> -65" means "not a
    // continuation byte".
    var i = index
    // Skip the ASCII prefix.
    while (i < limit && bytes[i] >= 0) {
        i++
    }
    while (i < limit) {
        val byte1 = bytes[i++].toInt()
        if (byte1 >= 0) {
            continue
        }
        if (byte1 < -32) {
            // Two-byte sequence.
            if (i >= limit) {
                return byte1
            }
            // A lead below -62 (0x80..0xC1) is either a stray continuation byte or an overlong
            // two-byte form.
            if (byte1 < -62 || bytes[i++] > -65) {
                return -1
            }
        } else if (byte1 < -16) {
            // Three-byte sequence.
            if (i >= limit - 1) {
                return incompleteStateAt(bytes, i, limit)
            }
            val byte2 = bytes[i++].toInt()
            // Lead -32 (0xE0) needs a second byte of at least 0xA0 to avoid overlong forms, and
            // lead -19 (0xED) needs at most 0x9F to exclude UTF-16 surrogates.
            if (byte2 > -65 ||
                (byte1 == -32 && byte2 < -96) ||
                (byte1 == -19 && byte2 >= -96) ||
                bytes[i++] > -65
            ) {
                return -1
            }
        } else {
            // Four-byte sequence.
            if (i >= limit - 2) {
                return incompleteStateAt(bytes, i, limit)
            }
            val byte2 = bytes[i++].toInt()
            // The shift test packs the lead and second-byte limits into one check. For lead 0xF0
            // (-16), a second byte of 0x8F gives -1, so the shift is nonzero and the overlong form
            // is rejected. For lead 0xF4 (-12), 0x90 gives 0x40000000 shr 30 = 1, which would
            // exceed U+10FFFF.
            if (byte2 > -65 ||
                ((byte1 shl 28) + (byte2 + 112)) shr 30 != 0 ||
                bytes[i++] > -65 ||
                bytes[i++] > -65
            ) {
                return -1
            }
        }
    }
    return 0
}

fun incompleteStateFor(byte1: Int, byte2: Int): Int {
    // Packs a lead byte and one valid continuation byte into one int. For 0xE2 then 0x82 the
    // sign-extension bits cancel, giving 0x7DE2. Leads above 0xF4 or a non-continuation second
    // byte give -1.
    return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
}

/**
 * Index points just past the lead byte, and limit - index counts the bytes that follow it. The
 * three-byte path can reach only 0 or 1, and the four-byte path 0, 1 or 2, so the else branch is
 * unreachable from partialIsValidUtf8.
 */
fun incompleteStateAt(bytes: ByteArray, index: Int, limit: Int): Int {
    val byte1 = bytes[index - 1].toInt()
    return when (limit - index) {
        0 -> if (byte1 > -12) -1 else byte1
        1 -> incompleteStateFor(byte1, bytes[index].toInt())
        2 -> {
            val byte2 = bytes[index].toInt()
            val byte3 = bytes[index + 1].toInt()
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                (byte2 shl 8) xor byte1 xor (byte3 shl 16)
            } else {
                -1
            }
        }
        else -> throw AssertionError()
    }
}

fun String.serializer(): StringSerializer = StringSerializer

fun String.Companion.serializer(): StringSerializer = StringSerializer

fun mapSerializer(keySerializer: StringSerializer, valueSerializer: Serializer): LinkedMapSerializer {
    return LinkedMapSerializer(keySerializer, valueSerializer)
}

/**
 * Wraps only when the descriptor is not already nullable, so calling this twice does not nest
 * wrappers.
 */
fun Serializer.nullable(): Serializer {
    return if (!descriptor.isNullable) NullableWrapperSerializer(this) else this
}

/**
 * Resolution order: the cache picked by nullability and by whether type arguments exist, then
 * contextual serializers from the module. A star projection among the arguments throws
 * IllegalArgumentException from requireNotNull.
 */
fun serializerByTypeOrNull(
    module: SerializerModule,
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): Serializer? {
    val rootClass = SerializerUtils.classOf(type)
    val isNullable = type.isMarkedNullable
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) { "Star projections in type arguments are not allowed, but had $type" }
    }

    val cachedSerializer: Serializer? = if (typeArguments.isEmpty()) {
        if (!isNullable) {
            SerializerCaches.nonNullCache.get(rootClass)
        } else {
            SerializerCaches.nullableCache.get(rootClass)
        }
    } else {
        val cachedResult = if (!isNullable) {
            SerializerCaches.parametrizedCache.get(rootClass, typeArguments)
        } else {
            SerializerCaches.nullableParametrizedCache.get(rootClass, typeArguments)
        }
        // With the flag set, a failed cached Result is treated as a miss and lookup continues.
        // With it clear, the failure ends lookup with null.
        if (failOnMissingTypeArgSerializer) {
            cachedResult.getOrNull()
        } else {
            // A serializer for one of the type arguments is missing.
            cachedResult.getOrElse { return null }
        }
    }
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val contextualSerializer: Serializer? = if (typeArguments.isEmpty()) {
        module.getContextual(rootClass, emptyList())
    } else {
        // Returns null as soon as any argument serializer cannot be built; otherwise it prefers a
        // parametrized serializer and falls back to a contextual one built from the argument
        // serializers.
        val serializers = ActivityUtils.serializersForArguments(
            module,
            typeArguments,
            failOnMissingTypeArgSerializer
        ) ?: return null
        ActivityUtils.parametrizedSerializerOrNull(rootClass, typeArguments, serializers)
            ?: module.getContextual(rootClass, serializers)
    }
    // Only contextual results are wrapped here; a cache hit is returned as stored.
    return contextualSerializer?.let { if (isNullable) it.nullable() else it }
}

fun View.setBackPressedDispatcherOwner(owner: BackPressedDispatcherOwner) {
    // Stores the owner as a view tag under that resource id, so code that looks up the tag finds
    // this owner.
    setTag(BackPressIds.view_tree_on_back_pressed_dispatcher_owner, owner)
}

// Runs the callback on the next draw, waiting for the view to be attached if needed.
fun View.runOnDraw(onDraw: () -> Unit) {
    // Once the observer is no longer alive, nothing is registered and onDraw never runs.
    if (!viewTreeObserver.isAlive) {
        return
    }
    if (isAttachedToWindow) {
        viewTreeObserver.addOnDrawListener(ViewDrawListener(this, onDraw))
    } else {
        addOnAttachStateChangeListener(ViewAttachListener(this, this, onDraw))
    }
}

/**
 * Runs the block on the current thread without dispatching. A thrown exception is wrapped in
 * FailedResult and passed through completeOnce like a normal result, so the job records it before
 * the caller sees it.
 */
fun startUndispatchedOrReturn(
    coroutine: ScopeJob,
    receiver: ScopeJob,
    block: suspend ScopeJob.() -> Any?
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        FailedResult(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.completeOnce(result)
    // The block returned, but the job is still waiting for its children, so the caller is told it
    // suspended.
    if (state === WAITING_FOR_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is FailedResult) {
        throw state.cause
    }
    return unboxJobState(state)
}

/**
 * An already finished task is settled without suspending. Its exception is checked before
 * cancellation, so a failed task rethrows its own error rather than CancellationException.
 */
suspend fun <T> awaitTask(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }
    // DirectExecutor runs the completion listener on whichever thread completes the task.
    // Cancelling the coroutine cancels the token source when one is given, but this does not
    // remove the listener.
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(DirectExecutor, TaskCompletionListener(continuation))
        if (cancellationTokenSource != null) {
            continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }
}

fun charToTokenClass(c: Char): Byte {
    // Only characters below '~' (code 126) index the table; '~' and every higher character map to
    // class 0.
    return if (c < '~') ByteLookupTable.tokenClasses[c.code] else 0
}

/**
 * Any colon sends the string down the IPv6 path, with surrounding brackets stripped. Other input
 * goes through IDN.toASCII and a Locale.US lowercase, which avoids locale-specific case rules such
 * as the Turkish dotless i.
 */
fun String.toCanonicalHost(): String? {
    val host: String = this
    // An IPv6 literal, optionally wrapped in square brackets.
    if (host.contains(":")) {
        val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            decodeIpv6(1, host.length - 1, host)
        } else {
            decodeIpv6(0, host.length, host)
        }) ?: return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of zero groups, which is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // A run needs at least two zero groups (4 bytes) to be compressed, and strict ">"
                // keeps the first of equally long runs. In 2001:db8:0:0:0:0:0:1 the run starts at
                // offset 4 with length 10.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run reaching the end has no group after it, so a second colon is written
                    // to finish "::".
                    if (i == 16) {
                        result.writeByte(':'.code)
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(':'.code)
                    }
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return inetAddress.hostAddress
    }

    return try {
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) {
            return null
        }
        // Reject control characters, non-ASCII characters and characters not allowed in a host.
        for (c in result) {
            // Rejects control characters, DEL and above, and every character in the quoted set; a
            // result that IDN leaves empty has already returned null.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        result
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Parses into 16 bytes and uses b as the write offset. compress marks the byte offset just after a
 * "::", which reserves one zero group itself.
 */
fun decodeIpv6(start: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = start
    while (i < limit) {
        if (b == address.size) {
            return null // Too many groups.
        }

        if (i + 2 <= limit && input.startsWith("::", i)) {
            // Only one "::" is allowed.
            if (compress != -1) {
                return null
            }
            i += 2
            b += 2
            compress = b
            if (i == limit) {
                break
            }
        } else if (b != 0) {
            // After the first group, a single colon is just a separator. A leading lone colon
            // falls through to the group reader, finds no digits and fails.
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // An IPv4 suffix fills the last four bytes, starting from the previous group.
                var pos = groupOffset
                val addressOffset = b - 2
                var ipv4Index = addressOffset
                while (pos < limit) {
                    if (ipv4Index == address.size) {
                        return null
                    }
                    if (ipv4Index != addressOffset) {
                        if (input[pos] != '.') {
                            return null
                        }
                        pos++
                    }
                    var value = 0
                    val partStart = pos
                    while (pos < limit) {
                        val c = input[pos]
                        if (c < '0' || c > '9') {
                            break
                        }
                        // Leading zeros are not allowed.
                        if (value == 0 && partStart != pos) {
                            return null
                        }
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) {
                            return null
                        }
                        pos++
                    }
                    if (pos - partStart == 0) {
                        return null
                    }
                    address[ipv4Index++] = value.toByte()
                }
                if (ipv4Index != addressOffset + 4) {
                    return null
                }
                b += 2
                break
            } else {
                return null
            }
        }

        // Read a group of one to four hex digits.
        var value = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = HexUtil.parseHexDigit(input[i])
            if (hexDigit == -1) {
                break
            }
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) {
            return null
        }

        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // Expand the "::" to fill the missing groups with zeros.
    if (b != address.size) {
        if (compress == -1) {
            return null
        }
        // For "::1": compress is 2 and b is 4, so bytes 2..3 move to 14..15 and bytes 2..13 are
        // zeroed. Input without "::" must fill all 16 bytes.
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
    }
    return InetAddress.getByAddress(address)
}

fun HashedArray.allocArrays(capacity: Int) {
    hashes = IntArray(capacity)
    array = arrayOfNulls(capacity)
}

/**
 * Binary-searches the sorted hashes over the first size entries and returns a negative search
 * result unchanged. An IndexOutOfBoundsException is reported as ConcurrentModificationException,
 * since the arrays changed size during the search.
 */
fun HashedArray.indexOf(key: Any?, hash: Int): Int {
    val n = size
    if (n == 0) {
        return -1
    }
    val index = try {
        ContainerHelpers.binarySearch(size, hash, hashes)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    if (index < 0) {
        return index
    }
    if (key == array[index]) {
        return index
    }
    // Search the neighbouring entries that share the same hash.
    var end = index + 1
    while (end < n && hashes[end] == hash) {
        if (key == array[end]) {
            return end
        }
        end++
    }
    var i = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (key == array[i]) {
            return i
        }
        i--
    }
    // When the key is absent, the result is the inverse of the slot after the equal-hash run. For
    // hashes [3,5,5,9] and hash 5 that is -4, so an insertion there keeps the hashes sorted.
    return end.inv()
}

fun getAppLanguageTag(context: Context): String {
    // From Android 13 (API 33) the per-app locales come from LocaleManager; on older versions
    // AppCompat supplies them. Both are rendered as language tags.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.getSystemService(LocaleManager::class.java)
            .applicationLocales.toLanguageTags()
    } else {
        AppCompatDelegate.getApplicationLocales().toLanguageTags()
    }
}
