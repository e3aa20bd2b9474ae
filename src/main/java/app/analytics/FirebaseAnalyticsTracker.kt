package app.analytics

import K7.ProviderFactory
import M7.AppPreferences

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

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
   public override fun logEvent(eventName: String, params: Map<String, Any>) {
      // Returns at once. Logging runs later on the scope, so order relative to caller code is not
      // guaranteed.
      this.scope.launch {
         withContext(Dispatchers.Default) {
            val analytics = this@FirebaseAnalyticsTracker.firebaseAnalytics.value as FirebaseAnalytics
            val parameters = w4.d_2()
            // Only String, Double and Long values are passed on; others are skipped.
            for (entry in params.entries) {
               val value = entry.value
               if (value is String) {
                  parameters.a.putString(entry.key, value)
               } else if (value is Double) {
                  parameters.a.putDouble(entry.key, value)
               } else if (value is Long) {
                  parameters.a.putLong(entry.key, value)
               }
            }
            analytics.logEvent(eventName, parameters.a)
         }
      }
   }

   public override fun logScreenView(screenName: String) {
      this.scope.launch {
         withContext(Dispatchers.Default) {
            val analytics = this@FirebaseAnalyticsTracker.firebaseAnalytics.value as FirebaseAnalytics
            val parameters = w4.d_2()
            // The same name goes in both screen_name and screen_class.
            parameters.a.putString("screen_name", screenName)
            parameters.a.putString("screen_class", screenName)
            analytics.logEvent("screen_view", parameters.a)
         }
      }
   }

   @Inject
   constructor(context: Context, appPreferences: Lazy<AppPreferences>) : super() {
      this.context = context
      this.appPreferences = appPreferences
      // The SupervisorJob is absent, so an exception in one launched log call cancels the scope.
      // Later calls then never run.
      this.scope = CoroutineScope(Job() + Dispatchers.Main)
      // The analytics instance is created on first log, on a Default thread, not at construction.
      this.firebaseAnalytics = lazy(LazyProvider(0))
      this.eventLogger = lazy(ProviderFactory(this, 2))
   }
}
