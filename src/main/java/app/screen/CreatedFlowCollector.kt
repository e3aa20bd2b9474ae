/*
 * Collects a shared flow for the activity and hands each value to ScreenEventHandler with kind 4,
 * which casts it to String and tracks it as a screen.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class CreatedFlowCollector(
    private val flow: SharedFlow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventHandler(activity, 4))
    }
}
