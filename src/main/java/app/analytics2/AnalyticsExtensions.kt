/*
 * Lazily creates one shared FirebaseAnalytics instance from the core Firebase app's application
 * context and returns it through an extension on AppHolder.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics

import app.firebase.AppHolder

import app.firebasecore.FirebaseCoreApp

object AnalyticsExtensions {
    @Volatile
    private var analyticsInstance: FirebaseAnalytics? = null
    private val lock = Any()

    @JvmStatic
    fun AppHolder.getAnalytics(): FirebaseAnalytics {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check stops two threads from both creating an instance.
        if (analyticsInstance == null) {
            synchronized(lock) {
                if (analyticsInstance == null) {
                    val firebaseApp = FirebaseCoreApp.getInstance()
                    firebaseApp.checkNotDeleted()
                    analyticsInstance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        return analyticsInstance!!
    }
}
