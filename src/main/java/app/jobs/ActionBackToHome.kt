/*
 * OpenFeatureEvent data class holding an optional follow-up event, which defaults to null.
 */
package app.jobs

data class ActionBackToHome(
    val nextEvent: OpenFeatureEvent? = null
) : OpenFeatureEvent()
