/*
 * Builds SharedPreferences-backed property delegates: a long delegate with default 0 keyed by
 * KeyNameGetterSecond, boolean delegates whose key function maps a property to its key name, and
 * an int delegate.
 */
package delegate

import android.content.SharedPreferences
import app.prefs.KeyNameGetter
import app.prefs.KeyNameGetterSecond
import app.prefs.PrefIntProperty
import app.prefs.PrefLongProperty
import connectivity.ConnectivityMonitor
import kotlin.reflect.KProperty

// Property delegates of AppPreferences, each stored under the key its mapper gives the property.

fun SharedPreferences.longPreference(): PrefLongProperty {
    return PrefLongProperty(this, KeyNameGetterSecond, 0L)
}

@Suppress("UNCHECKED_CAST")
fun SharedPreferences.booleanPreference(
    key: Function1<*, *>,
    defaultValue: Boolean
): ConnectivityMonitor {
    return ConnectivityMonitor(this, key as (KProperty<*>) -> String, defaultValue)
}

fun SharedPreferences.defaultBooleanPreference(): ConnectivityMonitor {
    return booleanPreference(KeyNameGetter, false)
}

/**
 * Takes the preferences as a plain parameter after the default, not as a receiver, and casts the
 * key function to (Any) -> Any.
 */
@Suppress("UNCHECKED_CAST")
fun intPreference(
    defaultValue: Int,
    preferences: SharedPreferences,
    key: Function1<*, *>
): PrefIntProperty {
    return PrefIntProperty(defaultValue, preferences, key as (Any) -> Any)
}
