/*
 * Moshi generates the adapter that fills three nullable, private string lists from the JSON keys
 * t1, t2 and t3.
 */
package com.elnetra.base.config.remote.model.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigCountryTierModel(
    @Json(name = "t1") private val tier1: List<String>?,
    @Json(name = "t2") private val tier2: List<String>?,
    @Json(name = "t3") private val tier3: List<String>?,
)
