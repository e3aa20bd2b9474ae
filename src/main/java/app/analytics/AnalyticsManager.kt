package app.analytics

/** Logs the app's analytics events; FirebaseAnalyticsTracker is the one implementation. */
interface AnalyticsManager {
    /**
     * Values are typed Any; which value types are accepted is up to the implementation.
     */
    fun logEvent(eventName: String, params: Map<String, Any>)

    fun logScreenView(screenName: String)
}
