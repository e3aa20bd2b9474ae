/*
 * Supplies the hosting activity's ViewModelStore (kind 0), its creation extras (1) or its default
 * factory (any other value), so a view model built from them is scoped to the activity.
 */
package app.profile2

class ViewModelProviderLambda(private val fragment: SetupProfileFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
