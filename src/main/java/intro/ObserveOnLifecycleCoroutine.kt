package intro

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Observe StateFlow within a lifecycle scope
 *
 * @param T Type of data
 * @param state State of lifecycle to start collect. Default is [Lifecycle.State.CREATED]
 */
inline fun <T> ComponentActivity.observeOnLifecycle(
    flow: StateFlow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline block: (T) -> Unit,
) {
    // repeatOnLifecycle cancels collection when the lifecycle falls below state and restarts it on
    // return; a StateFlow then replays its current value to block.
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect { block(it) }
        }
    }
}
