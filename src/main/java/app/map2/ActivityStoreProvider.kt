/*
 * On each invoke, returns the host activity's ViewModel store, default creation extras or default
 * factory for providerKind 0, 1 or 2; any other kind returns the fragment itself.
 */
package app.map2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(
    private val fragment: RealtimeTrackerFragment,
    private val providerKind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        when (providerKind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
