/*
 * Sends analytics events and screen views to Firebase Analytics without blocking the caller. Each
 * call launches a coroutine on the tracker's own scope, switches to Dispatchers.Default, and there
 * reads the lazily created FirebaseAnalytics instance, fills a bundle and logs it. The instance is
 * created on the first logged call, not in the constructor, and calls return before anything is
 * logged.
 */
package app.analytics

import K7.ProviderFactory
import app.prefs.AppPreferences

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class FirebaseAnalyticsTracker : AnalyticsManager {
   public val context: Context

   public val appPreferences: Lazy<AppPreferences>

   public val scope: CoroutineScope
   public val firebaseAnalytics: kotlin.Lazy<Any?>
   public val eventLogger: kotlin.Lazy<Any?>
   /**
    * Values are matched by exact type, so an Int or Float is dropped: for mapOf("count" to 3,
    * "total" to 3L) only "total" reaches the bundle. An empty map still logs the event with an
    * empty bundle.
    */
   public override fun logEvent(eventName: String, params: Map<String, Any>) {
      this.scope.launch {
         withContext(Dispatchers.Default) {
            val analytics = this@FirebaseAnalyticsTracker.firebaseAnalytics.value as FirebaseAnalytics
            val parameters = ParametersBuilder()
            // Only String, Double and Long values are passed on; others are skipped.
            for (entry in params.entries) {
               val value = entry.value
               if (value is String) {
                  parameters.bundle.putString(entry.key, value)
               } else if (value is Double) {
                  parameters.bundle.putDouble(entry.key, value)
               } else if (value is Long) {
                  parameters.bundle.putLong(entry.key, value)
               }
            }
            analytics.logEvent(eventName, parameters.bundle)
         }
      }
   }

   /**
    * The one name fills both parameters, so "Settings" logs a screen_view whose screen_name and
    * screen_class are both "Settings".
    */
   public override fun logScreenView(screenName: String) {
      this.scope.launch {
         withContext(Dispatchers.Default) {
            val analytics = this@FirebaseAnalyticsTracker.firebaseAnalytics.value as FirebaseAnalytics
            val parameters = ParametersBuilder()
            parameters.bundle.putString("screen_name", screenName)
            parameters.bundle.putString("screen_class", screenName)
            analytics.logEvent("screen_view", parameters.bundle)
         }
      }
   }

   @Inject
   constructor(context: Context, appPreferences: Lazy<AppPreferences>) : super() {
      this.context = context
      this.appPreferences = appPreferences
      // A fresh Job ties this scope to no caller's lifecycle; each launch starts on the main
      // dispatcher before switching to Default.
      this.scope = CoroutineScope(Job() + Dispatchers.Main)
      // lazy's default synchronized mode gives concurrent first calls a single shared instance.
      this.firebaseAnalytics = lazy { Firebase.analytics }
      this.eventLogger = lazy(ProviderFactory(this, 2))
   }
}
