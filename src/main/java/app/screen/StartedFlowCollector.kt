/*
 * Collects a plain Flow through ScreenEventHandler kind 2, which expects WindowLayoutInfo values
 * and publishes them to layoutInfoFlow.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StartedFlowCollector(
    private val flow: Flow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventHandler(activity, 2))
    }
}
