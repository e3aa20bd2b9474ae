/*
 * Top-level helpers shared across the app: stream wrappers for sockets, files and input streams, a
 * full-screen switch for activities, coroutine launching tied to a lifecycle, shortcuts for ads
 * and analytics, Room query runners, a channel factory keyed by capacity, and builders for
 * serializers and JSON configuration. The functions share no state with each other, and the
 * mutable top-level properties are only declared here. Every ad and analytics helper downcasts its
 * manager with `as`, so any other implementation throws ClassCastException. querySingle and
 * runInDatabase both assert they are off the main thread and outside a suspending transaction
 * before blocking.
 */
package app.firebase.support

import app.ads.admob.AdmobManager

import ads.AdResult
import ads.AdsManager
import ads.BannerPlaceResult
import ads.BannerResource
import ads.NativeAdResult
import ads.NativePlaceResult

import ads.model.BannerAdPlace
import ads.model.NativeAdPlace

import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker

import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder

import common.SharedState

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement
import androidx.savedstate.SavedStateRegistryOwner

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl
import com.elnetra.base.ui.BaseCommonActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Nullable top-level holder that starts as null, so every reader must handle null.
 */
var instance: SharedState? = null

/**
 * Each of these four mutable counters starts at 10 when the file's class is first loaded.
 */
var firstCount = 10

var secondCount = 10

var thirdCount = 10

var fourthCount = 10

// region extensions
@Throws(IOException::class)
fun createSocketSource(file: Socket): lb.f_2 {
    // The timeout object is built from the socket itself, and the same instance goes to both the
    // inner stream wrapper and the returned outer object.
    val timeout: lb.H_2 = lb.H_2(file)
    val inputStream: lb.f_2 = lb.f_2(file.inputStream, timeout)
    return lb.f_2(timeout, inputStream)
}

@Throws(IOException::class)
fun createSocketSink(file: Socket): lb.e_2 {
    // Mirrors createSocketSource for the socket's output stream: one timeout object built from the
    // socket is shared by the inner wrapper and the returned object.
    val timeout: lb.H_2 = lb.H_2(file)
    val inputStream: lb.y_2 = lb.y_2(file.outputStream, timeout)
    return lb.e_2(timeout, inputStream)
}

@Throws(FileNotFoundException::class)
fun File.openFileSink(): lb.y_2 {
    // FileOutputStream truncates an existing file or creates a new one, and throws
    // FileNotFoundException when the path is a directory or cannot be opened. The wrapper gets a
    // fresh lb.L_2 instead of a socket-bound timeout.
    val sink = lb.y_2(FileOutputStream(this), lb.L_2())
    return sink
}

/**
 * Unlike the socket variant, there is no outer wrapper: the plain f_2 around this stream and a
 * fresh lb.L_2 is returned.
 */
fun InputStream.openSource(): lb.f_2 {
    val inputSource = lb.f_2(this, lb.L_2())
    return inputSource
}

@Throws(FileNotFoundException::class)
fun File.openFileAppendSink(): lb.y_2 {
    // The append flag writes after the existing content instead of truncating, which is the only
    // difference from openFileSink.
    return lb.y_2(FileOutputStream(this, true), lb.L_2())
}

/**
 * Each call builds a new wrapper, so calling buffer() twice on one object gives two separate
 * wrappers.
 */
fun lb.G_2.buffer(): lb.A_2 {
    return lb.A_2(this)
}

fun lb.I_2.buffer(): lb.B_2 {
    return lb.B_2(this)
}

fun BaseCommonActivity.hideSystemUi() {
    // Below API 28 the deprecated flag hides only the status bar, and the action bar is hidden
    // separately (the safe call skips activities without one). From API 28 on, the window may draw
    // into the cutout and both bars are hidden through the insets controller.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    } else {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

        // The compat controller handles every API level. With the swipe behavior, a swipe from the
        // screen edge brings the hidden bars back.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Uses the lifecycle's coroutine scope, which is cancelled when the lifecycle is destroyed, so
 * launched work stops with the owner.
 */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() {
        return lifecycle.coroutineScope
    }

fun AppCompatActivity.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // Dispatchers.Main keeps the block on the main thread whatever the scope's default dispatcher
    // is.
    lifecycleScope.launch(Dispatchers.Main) { block() }
}

/**
 * The trailing 0 is a fixed argument of AdmobManager.preloadFullscreenAd that callers of this
 * shortcut cannot change.
 */
fun AdsManager.preloadFullscreenAd(activity: FragmentActivity, placeName: String, allowSkip: Boolean = true) {
    (this as AdmobManager).preloadFullscreenAd(activity, placeName, allowSkip, 0)
}

/**
 * The third argument is always false here.
 */
fun AdsManager.showAdPlace(activity: FragmentActivity, placeName: String) {
    (this as AdmobManager).showAdPlace(activity, placeName, false)
}

//endregion extensions

/**
 * Runs [block] directly when the database allows it, otherwise switches to the database's
 * coroutine context first.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> GpsTrackerLocalDatabase_Impl.withDatabase(inTransaction: Boolean, block: suspend () -> R): R {
    // Only when m(), p() and n() all return true does the block go through r on the current
    // coroutine. In that call the order differs from the d_2 call below: inTransaction and the
    // literal false trade places.
    if (m() && p() && n()) {
        return r(inTransaction, m1.g_2(this, null, block, false, inTransaction))
    }

    val context = getTransactionContext()
    // The cast is unchecked, so a mismatch with the real function type only shows up when
    // withContext invokes it.
    return withContext(context, m1.d_2(this, null, block, inTransaction, false) as suspend CoroutineScope.() -> R)
}

/**
 * Returns the coroutine context of the database's own scope.
 */
suspend fun RoomDatabase.getTransactionContext(): CoroutineContext {
    // When m() is true, the current coroutine's TransactionElement (null if absent from the
    // context) is first handed to a_2.m. Both paths return the context of the database's own
    // coroutineScope, not the caller's.
    if (m()) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2.m(coroutineContext[TransactionElement])
        return coroutineScope.coroutineContext
    }
    return coroutineScope.coroutineContext
}

fun querySingle(database: RoomDatabase, query: RoomSQLiteQuery): Cursor {
    // These Room checks throw instead of letting the blocking query run on the main thread or
    // inside a suspending transaction.
    database.assertNotMainThread()
    database.assertNotSuspendingTransaction()
    // Reads also go through the writable database, and the caller must close the returned Cursor.
    return database.openHelper.writableDatabase.query(query)
}

/**
 * Loads the ad of [placeName]; unless [forceLoad] is set, a banner place that already has a
 * non-blank id is skipped.
 */
fun AdsManager.preloadBannerAd(activity: Activity, placeName: String, index: Int = 0, forceLoad: Boolean = true) {
    val manager = this as AdmobManager
    // Example: with forceLoad false and a BannerAdPlace whose adId is "abc", nothing loads. An
    // adId that is null, empty or only spaces falls through and loads. Non-banner places load even
    // when forceLoad is false.
    if (!forceLoad) {
        val adPlace = manager.getAdPlace(placeName)
        if (adPlace is BannerAdPlace) {
            val adId = adPlace.adId
            if (adId != null && !adId.isBlank()) {
                return
            }
        }
    }
    // Banner places also load through loadNativeAd; index is forwarded and the other flags are
    // fixed to false and true.
    manager.loadNativeAd(activity, placeName, false, index, true)
}

/**
 * Wraps the holder of [placeName] into a result, with the loaded ad when there is one.
 * Returns null for disabled places and holders that are neither banner nor native.
 */
fun AdsManager.getAdResult(placeName: String): AdResult? {
    val manager = this as AdmobManager
    var result: AdResult? = null
    if (!manager.isPlaceDisabled(placeName)) {
        // The lookup happens only for enabled places, and its extra arguments are fixed.
        val holder = manager.findAdHolder(manager.getAdPlace(placeName), true, 0, false)
        // A loaded banner holder gives BannerResource with its view, an unloaded one gives
        // BannerPlaceResult with just the place. isLoaded() must imply a non-null adView, or the
        // !! throws NullPointerException, and the holder's adPlace must be a BannerAdPlace for the
        // cast to succeed.
        if (holder is BannerAdHolder) {
            result = if (holder.isLoaded()) {
                BannerResource(holder.adView!!, holder.adPlace as BannerAdPlace, 0)
            } else {
                BannerPlaceResult(holder.adPlace as BannerAdPlace, 0)
            }
        } else if (holder is NativeAdHolder) {
            // Native holders follow the same pattern: isLoaded() must imply a non-null nativeAd,
            // and the place must be a NativeAdPlace.
            result = if (holder.isLoaded()) {
                NativeAdResult(holder.nativeAd!!, holder.adPlace as NativeAdPlace, 0)
            } else {
                NativePlaceResult(holder.adPlace as NativeAdPlace, 0)
            }
        }
    }
    return result
}

fun AnalyticsManager.logEventIfEnabled(eventName: String) {
    val tracker = this as FirebaseAnalyticsTracker
    // The flag is checked on every call. When it is off, the event is dropped, not queued, and
    // logged events carry no parameters.
    if (tracker.preferences.get().isLogEnabled) {
        tracker.logEvent(eventName, emptyMap())
    }
}

fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // Stores the owner under the androidx view-tree tag that androidx lookups read while walking
    // up through parent views. Passing null clears the tag.
    setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner)
}

fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    // Same tag mechanism for the saved-state registry owner, again cleared by null.
    setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
}

// Clears the interrupted flag of the current thread so that runBlocking does not fail on it
fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
    // Thread.interrupted() both reads and resets the flag, and its result is discarded, so an
    // earlier interrupt is lost to later code on this thread.
    Thread.interrupted()
    return runBlocking(EmptyCoroutineContext) { block() }
}

@Suppress("UNCHECKED_CAST")
fun <R> runInDatabase(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, R>): R {
    // With the same guards as querySingle, the block then runs synchronously and blocks this
    // thread until the coroutine built by m1.c_2 completes.
    database.assertNotMainThread()
    database.assertNotSuspendingTransaction()
    return runBlockingUninterruptible(
        m1.c_2(database, null, block, inTransaction, readOnly) as suspend CoroutineScope.() -> R
    )
}

fun AssertionError.isGetsocknameError(): Boolean {
    // Example: the message "getsockname failed" with a null cause gives false. A null message also
    // gives false.
    return cause != null && (message?.contains("getsockname failed") ?: false)
}

fun createPreferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // The result is a property delegate meant for a top-level `by` on Context; the store is
    // created on first access. With a null handler, corruption errors reach readers unhandled.
    return preferencesDataStore(name, corruptionHandler)
}

/**
 * Creates a channel for [capacity]: -2 takes the default buffer size, -1 keeps only the latest
 * element, other values are used as the buffer size.
 */
fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Ha.c_2<E> {
    // Example: capacity 5 with DROP_LATEST gives m_2(5, DROP_LATEST), and capacity 0 with
    // DROP_OLDEST becomes an m_2 of size 1. Int.MAX_VALUE ignores onBufferOverflow. Negative
    // values other than -1 and -2 reach the else branch unchanged.
    return when (capacity) {
        -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            Ha.c_2(Ha.f_2.a(), null)
        } else {
            Ha.m_2(1, onBufferOverflow, null)
        }

        -1 -> {
            // require throws IllegalArgumentException with this message for -1 combined with any
            // policy other than SUSPEND.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            Ha.m_2(1, BufferOverflow.DROP_OLDEST, null)
        }

        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            Ha.c_2(0, null)
        } else {
            Ha.m_2(1, onBufferOverflow, null)
        }

        Int.MAX_VALUE -> Ha.c_2(Int.MAX_VALUE, null)

        else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            Ha.c_2(capacity, null)
        } else {
            Ha.m_2(capacity, onBufferOverflow, null)
        }
    }
}

fun Wa.b_2.serializerForType(type: KType): Pa.b_2<Any?> {
    // The third argument is true here, unlike the lenient path in serializersForTypeArguments.
    // When the lookup gives null, the type's class is resolved and passed to Ta.j0_2.f.
    val serializer = e6.e_2.N(this, type, true)
    if (serializer == null) {
        val kClass = Ta.j0_2.e(type)
        Ta.j0_2.f(kClass)
    }
    return serializer
}

fun Wa.b_2.serializersForTypeArguments(typeArguments: List<KType>, failOnMissing: Boolean): List<Pa.b_2<Any?>>? {
    if (!failOnMissing) {
        // The non-local return inside map abandons the whole list. Example: arguments [Int, X]
        // where X has no serializer give null, not a one-element list.
        return typeArguments.map { type -> e6.e_2.N(this, type, false) ?: return null }
    }
    // Each argument goes through serializerForType, so results keep the argument order one to one.
    return typeArguments.map { type -> serializerForType(type) }
}

/**
 * Returns 4 for polymorphic kinds, 2 for lists, 3 for maps with primitive or enum keys and
 * 2 for other maps when structured map keys are allowed; anything else gives 1.
 */
fun Ua.b_2.writeModeOf(desc: Ra.p_2): Int {
    val kind = desc.g()
    if (kind is Ra.e_2) {
        return 4
    }
    if (kind != Ra.y_2.a) {
        if (kind != Ra.z_2.a) {
            return 1
        }
        // The key is element 0 of the map descriptor. It is unwrapped first, so an inline wrapper
        // around a key is judged by the descriptor it carries.
        val keyDescriptor = desc.m(0).carrierDescriptor(b)
        val keyKind = keyDescriptor.g()
        if (keyKind is Ra.o_2 || keyKind == Ra.v_2.a) {
            return 3
        }
        // When a.d is false, a key that is neither primitive nor enum ends in the exception built
        // by w_2.c. When a.d is true, the map falls through to 2.
        if (!a.d) {
            throw com.google.common.util.concurrent.w_2.c(keyDescriptor)
        }
    }
    return 2
}

// Inline descriptors are unwrapped to the descriptor of their single element
fun Ra.p_2.carrierDescriptor(module: Wa.a_2): Ra.p_2 {
    // Recursion repeats until neither case applies, so nested inline wrappers unwrap fully. If
    // w_2.y finds nothing in module, this descriptor is returned unchanged.
    if (g() == Ra.u_2.a) {
        val contextual = com.google.common.util.concurrent.w_2.y(this, module)
        if (contextual != null) {
            return contextual.carrierDescriptor(module)
        }
    } else if (isInline) {
        return m(0).carrierDescriptor(module)
    }
    return this
}

fun Sa.f_2.encodeNullable(serializer: Pa.b_2<Any?>, value: Any?) {
    // When h() is true, the value goes straight to B, null included. Otherwise null is written
    // with n(), and a non-null value is preceded by w().
    if (serializer.descriptor.h()) {
        B(serializer, value)
        return
    }
    if (value == null) {
        n()
    } else {
        w()
        B(serializer, value)
    }
}

fun buildJson(builderAction: Function1<Ua.g_2, Unit>): Ua.v_2 {
    // Copies every setting and the module of Ua.b_2.d into a fresh builder, then lets
    // builderAction override them.
    val from = Ua.b_2.d
    val builder = Ua.g_2()
    val configuration = from.a
    // The copy is not positional: builder.b takes configuration.f, and builder.c through builder.f
    // take configuration.b through e.
    builder.a = configuration.a
    builder.b = configuration.f
    builder.c = configuration.b
    builder.d = configuration.c
    builder.e = configuration.d
    builder.f = configuration.e
    val prettyPrint = builder.f
    val indent = configuration.g
    builder.g = indent
    builder.h = configuration.h
    builder.i = configuration.i
    val arrayPolymorphism = builder.i
    builder.j = configuration.j
    val discriminator = builder.j
    builder.k = configuration.k
    builder.l = configuration.l
    builder.m = from.b
    builderAction.invoke(builder)
    // The checks use the values taken before the builder action ran
    if (arrayPolymorphism && discriminator != "type") {
        throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
    }
    // Example: with pretty printing off, indent must be exactly four spaces. With it on, "\t"
    // passes and "--" throws.
    if (!prettyPrint) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        for (char in indent) {
            if (char != ' ' && char != '\t' && char != '\r' && char != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                )
            }
        }
    }
    // The arguments a, c, d, e, f, b, then g through l undo the shifted copy above; reordering
    // them would silently swap settings.
    val newConfiguration = Ua.i_2(
        builder.a, builder.c, builder.d, builder.e, builder.f, builder.b,
        builder.g, builder.h, builder.i, builder.j, builder.k, builder.l
    )
    val module = builder.m
    return Ua.v_2(newConfiguration, module)
}

fun KClass<Any>.parametrizedSerializerOf(types: List<KType>, serializers: List<Pa.b_2<Any?>>): Pa.b_2<Any?>? {
    // serializers needs at least one entry per type parameter of the matched class, for example
    // two for HashMap and three for Triple, or indexing throws IndexOutOfBoundsException.
    val serializer: Pa.b_2<Any?>? = when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> Ta.e_2(serializers[0])
        // Sets share Ta.M_2 and differ only in 0 versus 1. Map.Entry and Pair share Ta.b0_2 in the
        // same way.
        HashSet::class -> Ta.M_2(serializers[0], 0)
        Set::class, MutableSet::class, LinkedHashSet::class -> Ta.M_2(serializers[0], 1)
        HashMap::class -> Ta.L_2(serializers[0], serializers[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> Ta.U_2(serializers[0], serializers[1])
        Map.Entry::class -> Ta.b0_2(serializers[0], serializers[1], 0)
        Pair::class -> Ta.b0_2(serializers[0], serializers[1], 1)
        Triple::class -> Ta.C0_2(serializers[0], serializers[1], serializers[2])
        else -> if (this.java.isArray) {
            // types[0].classifier must be a KClass; a type parameter or null classifier makes the
            // cast throw.
            @Suppress("UNCHECKED_CAST")
            val elementClass = types[0].classifier as KClass<Any>
            Ta.r0_2(elementClass, serializers[0])
        } else {
            null
        }
    }
    // Only non-array classes outside the list above reach Ta.j0_2.c, which receives the
    // serializers spread as varargs.
    return serializer ?: Ta.j0_2.c(this, *serializers.toTypedArray())
}
