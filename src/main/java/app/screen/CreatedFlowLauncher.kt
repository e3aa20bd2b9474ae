/*
 * Runs CreatedFlowCollector inside repeatOnLifecycle at CREATED on owner, so collection runs while
 * owner is at least CREATED, is cancelled when it drops below, and restarts on return.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class CreatedFlowLauncher(
    private val owner: BaseFeatureActivity<*, *, *>,
    private val flow: SharedFlow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends here until owner is destroyed, so this invoke does not return
        // before then.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, CreatedFlowCollector(flow, activity))
    }
}
