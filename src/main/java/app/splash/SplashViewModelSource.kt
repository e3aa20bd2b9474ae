package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's default view-model provider factory (kind 0), its view-model store (kind
 * 1) or its default creation extras (any other kind).
 */
class SplashViewModelSource(private val activity: SplashActivity, private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val b = activity
        return when (kind) {
            0 -> b.defaultViewModelProviderFactory
            1 -> b.viewModelStore
            else -> b.defaultViewModelCreationExtras
        }
    }
}
