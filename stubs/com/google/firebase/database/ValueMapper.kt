// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase.kt): turns written values
// into the tree's stored form and stored nodes back into values and classes, as the SDK's class
// mapper does (getters/setters by property name, "isX"/"getX" -> "x", numbers as Long or Double,
// lists as nodes keyed by index).
package com.google.firebase.database

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal object ValueMapper {

    fun toStored(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean, is Double -> value
        is Float -> value.toDouble()
        is Number -> value.toLong()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> node(value.entries.map { (k, v) -> k.toString() to v })
        is Iterable<*> -> node(value.mapIndexed { i, v -> i.toString() to v })
        is Array<*> -> node(value.mapIndexed { i, v -> i.toString() to v })
        else -> node(properties(value))
    }

    private fun node(entries: List<Pair<String, Any?>>): Map<String, Any>? {
        val map = LinkedHashMap<String, Any>()
        entries.forEach { (k, v) -> toStored(v)?.let { map[k] = it } }
        return map.ifEmpty { null }
    }

    /** The public getters and fields of an object, less @Exclude. */
    private fun properties(value: Any): List<Pair<String, Any?>> {
        val result = ArrayList<Pair<String, Any?>>()
        value.javaClass.methods.filter { m ->
            !Modifier.isStatic(m.modifiers) && m.parameterCount == 0 && m.declaringClass != Any::class.java &&
                m.getAnnotation(Exclude::class.java) == null && propertyName(m.name) != null
        }.forEach { m -> result.add(propertyName(m.name)!! to m.invoke(value)) }
        value.javaClass.fields.filter { f ->
            !Modifier.isStatic(f.modifiers) && !Modifier.isTransient(f.modifiers) && f.getAnnotation(Exclude::class.java) == null
        }.forEach { f -> result.add(f.name to f.get(value)) }
        return result
    }

    private fun propertyName(method: String): String? {
        val rest = when {
            method.startsWith("get") && method.length > 3 -> method.substring(3)
            method.startsWith("is") && method.length > 2 -> method.substring(2)
            else -> return null
        }
        return rest.replaceFirstChar { it.lowercaseChar() }
    }

    /** A node keyed 0..n-1 (mostly filled) reads as a list, as in the SDK. */
    fun toPlain(stored: Any?): Any? {
        if (stored !is Map<*, *>) return stored
        val indexes = stored.keys.map { (it as String).toIntOrNull() ?: -1 }
        if (indexes.all { it >= 0 } && indexes.max() < 2 * indexes.size) {
            val list = ArrayList<Any?>(List(indexes.max() + 1) { null })
            stored.forEach { (k, v) -> list[(k as String).toInt()] = toPlain(v) }
            return list
        }
        return LinkedHashMap<String, Any?>().also { map -> stored.forEach { (k, v) -> map[k as String] = toPlain(v) } }
    }

    fun fromStored(stored: Any?, type: Type): Any? {
        if (stored == null) return null
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return toPlain(stored)
        return when {
            raw == String::class.java -> stored as? String ?: mismatch(stored, raw)
            raw == java.lang.Boolean::class.java || raw == java.lang.Boolean.TYPE -> stored as? Boolean ?: mismatch(stored, raw)
            raw == java.lang.Long::class.java || raw == java.lang.Long.TYPE -> number(stored, raw).toLong()
            // The Long is narrowed with toInt() and no range check, so a stored value beyond 32
            // bits wraps here, where the Firebase SDK throws a DatabaseException.
            raw == Integer::class.java || raw == Integer.TYPE -> number(stored, raw).toInt()
            raw == java.lang.Double::class.java || raw == java.lang.Double.TYPE -> number(stored, raw).toDouble()
            raw == java.lang.Float::class.java || raw == java.lang.Float.TYPE -> number(stored, raw).toFloat()
            raw == Any::class.java -> toPlain(stored)
            // A stored name that matches no constant throws NoSuchElementException from first()
            // here, where the Firebase SDK throws a DatabaseException.
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == stored }
            Map::class.java.isAssignableFrom(raw) -> {
                val valueType = (type as? ParameterizedType)?.actualTypeArguments?.get(1) ?: Any::class.java
                LinkedHashMap<String, Any?>().also { map ->
                    (stored as? Map<*, *> ?: mismatch(stored, raw)).forEach { (k, v) -> map[k as String] = fromStored(v, valueType) }
                }
            }
            Collection::class.java.isAssignableFrom(raw) -> {
                val itemType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                (toPlain(stored) as? List<*> ?: mismatch(stored, raw)).mapTo(ArrayList()) { fromStored(toStoredLeaf(it), itemType) }
            }
            else -> bean(stored as? Map<*, *> ?: mismatch(stored, raw), raw)
        }
    }

    private fun toStoredLeaf(plain: Any?): Any? = if (plain is Map<*, *> || plain is List<*>) toStored(plain) else plain

    private fun number(stored: Any, raw: Class<*>): Number = stored as? Number ?: mismatch(stored, raw)

    private fun mismatch(stored: Any, raw: Class<*>): Nothing =
        throw DatabaseException("Failed to convert value of type ${stored.javaClass.name} to ${raw.name}")

    /** A new instance through the no-argument constructor, each key set by its setter or field; other keys are skipped. */
    private fun bean(node: Map<*, *>, raw: Class<*>): Any {
        val constructor = try {
            raw.getDeclaredConstructor().apply { isAccessible = true }
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${raw.name} does not define a no-argument constructor.", e)
        }
        val instance = constructor.newInstance()
        node.forEach { (k, v) ->
            val name = k as String
            val setterName = "set" + name.replaceFirstChar { it.uppercaseChar() }
            val setter = raw.methods.firstOrNull { it.name == setterName && it.parameterCount == 1 }
            if (setter != null) {
                setter.invoke(instance, fromStored(v, setter.genericParameterTypes[0]))
            } else {
                val field = generateSequence<Class<*>>(raw) { it.superclass }
                    .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) } }
                    .firstOrNull()
                field?.apply { isAccessible = true }?.set(instance, fromStored(v, field.genericType))
            }
        }
        return instance
    }
}
