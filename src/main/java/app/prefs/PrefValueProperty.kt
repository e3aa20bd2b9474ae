/*
 * Delegates a String or Float property to SharedPreferences, choosing the storage type by the type
 * code on every get and set. The key comes from the key mapper applied to the KProperty.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Type 0 stores a float, any other type stores a string.
class PrefValueProperty<T>(
    val type: Int,
    val preferences: SharedPreferences,
    val keyMapper: (Any) -> Any
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = keyMapper(property) as String
        return when (type) {
            0 -> preferences.getFloat(key, 0.0f) as T
            else -> (preferences.getString(key, "") ?: "") as T
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        when (type) {
            0 -> {
                // Any Number is accepted and narrowed, so assigning the Double 1.5 stores 1.5f. A
                // value that is not a Number throws ClassCastException.
                val floatValue = (value as Number).toFloat()
                preferences.edit().putFloat(keyMapper(property) as String, floatValue).apply()
            }
            else -> {
                preferences.edit().putString(keyMapper(property) as String, value as String).apply()
            }
        }
    }

}
