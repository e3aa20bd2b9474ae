package app.prefs

import kotlin.reflect.KProperty

// Uses the property's own name as its preference key.
object KeyNameGetterSecond : (Any) -> Any {
    /**
     * The cast throws ClassCastException for anything but a KProperty.
     */
    override fun invoke(property: Any): Any {
        property as KProperty<*>
        return property.name
    }
}
