package com.elnetra.base.config.remote.model.euconsent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * config_eu_consent: the consent form's debug settings, whether to treat the device as in the EEA
 * and the hashed ids of the test devices.
 */
@JsonClass(generateAdapter = true)
class ConfigEuConsentModel(
    @Json(name = "debug_is_eea") val debugIsEEA: Boolean?,
    @Json(name = "debug_list_test_device_hashed_id") val debugListTestDeviceHashedId: List<String?>?,
)
