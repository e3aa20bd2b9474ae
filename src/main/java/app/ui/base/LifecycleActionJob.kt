package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collect [flow] (collectLatest) bên trong repeatOnLifecycle của viewLifecycleOwner.
 *
 * @param flow Flow cần collect
 * @param minState Lifecycle.State tối thiểu
 * @param block Nhận từng giá trị của flow
 */
fun <T> Fragment.launchAndObserveWithState(
    flow: Flow<T>,
    minState: Lifecycle.State,
    block: (T) -> Unit
) {
    // This needs an existing view, because viewLifecycleOwner throws outside the view's lifetime.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minState) {
            // collectLatest drops work for an older value when a newer one arrives. block does not
            // suspend, so a call that has already started always runs to the end.
            flow.collectLatest { block(it) }
        }
    }
}
