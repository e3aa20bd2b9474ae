/*
 * Gives IntroPage2Fragment's host activity's view model store for kind 0, creation extras for kind
 * 1, and the provider factory otherwise.
 */
package intro

internal class PageFragmentLambda2(
    private val fragment: IntroPage2Fragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
