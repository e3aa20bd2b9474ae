/*
 * Supplies, by kind, the host activity's view model store (0), its default creation extras (1) or
 * its default provider factory (any other value).
 */
package app.profile

class ActivityProviderLambda(
    val fragment: EditProfileFragment, val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
