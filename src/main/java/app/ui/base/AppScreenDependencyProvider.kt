/*
 * Maps an index to one of AppScreen's lazily injected dependencies, fetching it on each call.
 */
package app.ui.base

class AppScreenDependencyProvider(
    private val owner: AppScreen,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> owner.appPreferencesLazy.get()
        1 -> owner.adsManagerLazy.get()
        2 -> owner.analyticsLazy.get()
        3 -> owner.remoteConfigLazy.get()
        // Any index other than 0 to 4, including negative ones, yields the session manager.
        4 -> owner.networkConnectionManagerLazy.get()
        else -> owner.sessionManagerLazy.get()
    }
}
