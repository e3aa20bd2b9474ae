/*
 * Runs StartedFlowCollector under repeatOnLifecycle at STARTED on owner, so window layout values
 * are collected only while owner is at least started and collection restarts on every start.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StartedFlowLauncher(
    private val owner: BaseFeatureActivity<*, *, *>,
    private val flow: Flow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until owner is destroyed, restarting the collector each time STARTED
        // is reached again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedFlowCollector(flow, activity))
    }
}
