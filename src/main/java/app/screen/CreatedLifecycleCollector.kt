/*
 * Runs CreatedEventCollector inside repeatOnLifecycle at CREATED on owner, so screen events flow
 * to the activity while owner is at least CREATED and collection restarts after each return to it.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class CreatedLifecycleCollector(
    private val owner: BaseFeatureActivity<*, *, *>,
    private val flow: SharedFlow<Any?>,
    private val activity: BaseFeatureActivity<*, *, *>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, CreatedEventCollector(flow, activity))
    }
}
