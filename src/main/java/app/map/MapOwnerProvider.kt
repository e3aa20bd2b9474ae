/*
 * Returns, by kind, the hosting activity's ViewModelStore (0), its default creation extras (1) or
 * its default factory (2), the three parts ViewModelProvider takes; any other kind returns the
 * fragment itself. requireActivity throws if the fragment is detached.
 */
package app.map

import kotlin.jvm.functions.Function0

class MapOwnerProvider(
    private val owner: PhoneLocatorResultFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = owner
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                val fragment = owner
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                val fragment = owner
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> return this.owner
        }
    }
}
