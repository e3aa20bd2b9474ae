/*
 * Holds one shared configuration for the whole process. setCredentials logs the dataset ID and URL
 * with the key masked, then stores the credentials and starts a new empty transformed-event list.
 * getTransformedEvents returns that same list, so callers that add to it change the shared state.
 */
package app.jalrinia

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import javax.net.ssl.HttpsURLConnection

internal object JalriNia {

  private lateinit var transformedEvents: MutableList<Any>
  private var credentials: JalriNiaCredentials? = null
  private var attemptCount: Int = 0
  private val successStatusCodes = hashSetOf(200, 202)
  private val retryStatusCodes = hashSetOf(HttpsURLConnection.HTTP_UNAVAILABLE, HttpsURLConnection.HTTP_GATEWAY_TIMEOUT, 429)

  fun setCredentials(datasetId: String, url: String, accessKey: String) {
    // The access key is a secret and is masked in the log output.
    Logger.log(
        LoggingBehavior.APP_EVENTS,
        "CAPITransformerWebRequests",
        " \n\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n",
        datasetId,
        url,
        "****")
    credentials = JalriNiaCredentials(datasetId, url, accessKey)
    // Each call replaces the list, so events collected under earlier credentials are dropped
    // rather than carried over.
    transformedEvents = mutableListOf()
  }

  fun getTransformedEvents(): MutableList<Any> {
    // Only valid after setCredentials has run, because the lateinit list is unset before then and
    // reading it throws.
    return transformedEvents
  }
}
