/*
 * Backs fragment properties with the fragment's arguments Bundle, keyed by the Kotlin property
 * name, so a value written before the fragment is shown can be read back later.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    /**
     * A read throws when there are no arguments or the key is absent. The cast to T is unchecked,
     * so a stored value of the wrong type fails where it is used, not here.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(
        thisRef: Fragment, property: KProperty<*>
    ): T = thisRef.arguments?.takeIf { it.containsKey(property.name) }?.run { get(property.name) as T }
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // When no Bundle exists, a new one is created and attached, so later reads find it.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        // A null (for a nullable property) leaves no entry behind.
        if (value == null) {
            args.remove(key)
            return
        }

        // Order matters: String is caught before CharSequence, and Bundle before Parcelable. An
        // object that is both Parcelable and Serializable is stored as Parcelable. Other types,
        // such as Double or IntArray, throw.
        when (value) {
            is Boolean -> args.putBoolean(key, value)
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value)
            is Short -> args.putShort(key, value)
            is Long -> args.putLong(key, value)
            is Byte -> args.putByte(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is Char -> args.putChar(key, value)
            is CharArray -> args.putCharArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is Float -> args.putFloat(key, value)
            is Bundle -> args.putBundle(key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> throw IllegalStateException("Type of property $key is not supported")
        }
    }
}
