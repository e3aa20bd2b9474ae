/*
 * Collects a Boolean shared flow through ScreenEventHandler kind 1, launching a
 * NetworkStatusChecker per value, and ResumedLifecycleCollector runs it at RESUMED.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class StartedEventCollector(
    private val flow: SharedFlow<Boolean>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventHandler(activity, 1))
    }
}
