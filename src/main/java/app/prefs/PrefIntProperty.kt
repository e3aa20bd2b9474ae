/*
 * Adapts an Int stored in SharedPreferences to Kotlin property delegation. Each get or set passes
 * the accessed KProperty through the stored key function to get a String key, then reads or writes
 * that key in the stored preferences object.
 */
package app.prefs

import android.content.SharedPreferences
import component.ComponentHost
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import page.FirstPageComponent
import scheduling.Scheduler

class PrefIntProperty : ReadWriteProperty<Any, Int> {
    val target: Any
    val function: Any
    var defaultValue: Int = 0

    constructor(
        defaultValue: Int,
        preferences: SharedPreferences,
        keyMapper: (Any) -> Any
    ) {
        this.target = preferences
        this.function = keyMapper
        this.defaultValue = defaultValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        val key = (function as (Any) -> Any)(property)
        val defValue = defaultValue
        // The default is returned only while the key is absent. For example, with PrefKeyMapper(4)
        // and a default of 20, reads give 20 until a value is first written.
        return (target as SharedPreferences).getInt(key as String, defValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        val preferences = target as SharedPreferences
        val prefKey = (function as (Any) -> Any)(property)

        preferences.edit().putInt((prefKey as String), value).apply()
    }


    constructor(
        host: ComponentHost
    ) {
        this.function = Scheduler.create(150, FirstPageComponent(this, 0))
        this.target = host
    }
}
