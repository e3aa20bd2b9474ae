/*
 * Supplies the host activity's view model store, creation extras and factory, so the view models
 * obtained are scoped to the activity. Ids 0 to 2 and 3 to 5 return the same triple, and any other
 * id returns the factory.
 */
package friendinfo

// View model providers backed by the host activity, selected by id.
class ViewModelLambda(
    val fragment: FriendInfoFragment,
    val id: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
