/*
 * Serializable settings with an optional refresh time that defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSettings(val refreshTime: Long? = null)
