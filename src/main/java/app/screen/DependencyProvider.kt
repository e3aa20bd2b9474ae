/*
 * Supplies, on every call, one of the activity's injected dependencies, read through its Lazy
 * holder's get() and chosen by the fixed kind given at construction.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity

// Returns one of the activity's lazily injected dependencies, picked by kind.
class DependencyProvider(
    private val activity: BaseFeatureActivity<*, *, *>,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 through 5 map to fixed holders, and any other value, negatives included, falls
     * through to the app-open ad manager.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.appPreferencesLazy.get()
        1 -> activity.adsManagerLazy.get()
        2 -> activity.analyticsManagerLazy.get()
        3 -> activity.remoteConfigRepositoryLazy.get()
        4 -> activity.networkMonitorLazy.get()
        5 -> activity.threadExecutorsLazy.get()
        else -> activity.appOpenAdManagerLazy.get()
    }
}
