/*
 * Delegates a Long property to SharedPreferences. The key mapper turns the accessed KProperty into
 * the String key, reads fall back to defaultValue while that key is absent, and writes are queued
 * with apply().
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefLongProperty(
    private val preferences: SharedPreferences,
    private val keyMapper: (Any) -> Any,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.getLong(
            keyMapper(property) as String,
            defaultValue
        )
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences.edit().putLong(keyMapper(property) as String, value).apply()
    }
}
