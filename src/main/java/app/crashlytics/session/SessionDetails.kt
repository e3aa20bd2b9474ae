/*
 * Immutable value holding one session identifier string, compared by value.
 */
package app.crashlytics.session

data class SessionDetails(
  val sessionId: String,
)
