/*
 * Runs NetworkStateCollector under repeatOnLifecycle at STARTED on owner, so network state
 * refreshes happen only while owner is at least started and collection restarts on each start.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class StartedLifecycleCollector(
    private val owner: BaseFeatureActivity<*, *, *>,
    private val flow: SharedFlow<Boolean>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, NetworkStateCollector(flow, activity))
    }
}
