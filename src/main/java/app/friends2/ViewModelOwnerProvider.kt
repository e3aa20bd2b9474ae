package app.friends2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model store, default creation extras
 * or default view model factory, selected by kind.
 */
class ViewModelOwnerProvider(
    private val owner: MyFriendsFragment,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 2 and 3 to 5 supply the same three values, so two view models can share
            // the activity scope through separate providers.
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            // Every branch goes through requireActivity, which throws if the fragment is not
            // attached.
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            3 -> owner.requireActivity().viewModelStore
            4 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
