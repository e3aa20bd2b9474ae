package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Re-launch collect BÊN TRONG repeatOnLifecycle.
 *
 * Collect bị cancel khi viewLifecycleOwner xuống dưới [minState] và chạy lại khi quay lại.
 *
 * @param flow SharedFlow cần collect
 * @param minState Lifecycle.State tối thiểu
 * @param collector Collector nhận events
 */
fun <T> Fragment.launchAndObserve(
    flow: SharedFlow<T>,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (T) -> Unit
) {
    // viewLifecycleOwner throws IllegalStateException before onCreateView or after onDestroyView,
    // so call this only while the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minState) {
            // Collection restarts on each return to minState. A SharedFlow gives a new collector
            // only its replay cache, so other events emitted in between are missed.
            flow.collect { event ->
                collector(event)
            }
        }
    }
}
