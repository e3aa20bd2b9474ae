/*
 * Returns, by code, the activity's ViewModelStore (0), its default creation extras (1) or its
 * default factory (2), and otherwise the fragment itself. The result is typed as Any, so the
 * caller must cast it. requireActivity throws if the fragment is detached.
 */
package app.nortera

class NorteRaStoreProvider(
    private val norteRaFragment: NorteRaFragment,
    private val viewModelScope: Int
): () -> Any {

    override fun invoke(): Any {
        when (viewModelScope) {
            0 -> {
                return norteRaFragment.requireActivity().viewModelStore
            }

            1 -> {
                return norteRaFragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return norteRaFragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                return norteRaFragment
            }

        }
    }
}
