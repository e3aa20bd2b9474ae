/*
 * Runs StartedEventCollector under repeatOnLifecycle at RESUMED on owner, so each Boolean value
 * launches a NetworkStatusChecker only while owner is resumed, and collection restarts on every
 * resume.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class ResumedLifecycleCollector(
    private val owner: BaseFeatureActivity<*, *, *>,
    private val flow: SharedFlow<Boolean>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, StartedEventCollector(flow, activity))
    }
}
