/*
 * Serializable holder of an optional flag and string, both defaulting to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbilityInfo(
    val isEnabled: Boolean? = null,
    val extraVast: String? = null
)
