/*
 * Returns one object owned by the hosting activity, chosen by action: 0 gives its view model
 * store, 1 its default creation extras, and any other value its default factory.
 */
package app.uninstall.ui

class ActivityViewModelSource2(val fragment: UninstallFragment, val action: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (action) {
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
