/*
 * Maps stored integer codes to map display types.
 */
package com.elnetra.base.data

enum class MapType(val value: Int) {
    NORMAL(1),
    HYBRID(2),
    SATELLITE(3);

    companion object {
        fun fromValue(value: Int): MapType {
            // Unknown codes fall back to NORMAL.
            return entries.find { it.value == value } ?: run { NORMAL }
        }
    }
}
