// Stand-in for the Kotlin extensions of Firebase Analytics (not served; see FirebaseAnalytics.java).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

class ParametersBuilder {
    val bundle = Bundle()
}
