/*
 * Collects a Boolean shared flow through ScreenEventHandler kind 0, which re-reads connectivity
 * itself before refreshing the activity's network state.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class NetworkStateCollector(
    private val flow: SharedFlow<Boolean>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventHandler(activity, 0))
    }
}
