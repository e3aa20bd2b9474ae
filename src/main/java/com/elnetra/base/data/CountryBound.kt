/*
 * A latitude/longitude bounding box given by minimum and maximum values for each axis.
 */
package com.elnetra.base.data

data class CountryBound(
    val latMin: Double,
    val latMax: Double,
    val lngMin: Double,
    val lngMax: Double
)
