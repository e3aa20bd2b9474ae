/*
 * Collects a shared flow for the activity and passes each value to ScreenEventHandler with kind 3,
 * which expects a ScreenEvent.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class CreatedEventCollector(
    private val flow: SharedFlow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventHandler(activity, 3))
    }
}
