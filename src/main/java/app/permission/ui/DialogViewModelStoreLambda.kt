/*
 * Supplies one of the host activity's ViewModel sources, chosen by index: 0 the store, 1 the
 * creation extras, any other value the factory. The dialog therefore gets its activity's
 * AccountViewModel.
 */
package app.permission.ui

class DialogViewModelStoreLambda(val fragment: RequestPermissionDialog, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }

            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
