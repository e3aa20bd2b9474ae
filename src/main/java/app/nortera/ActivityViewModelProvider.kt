/*
 * Gives the hosting activity's ViewModelStore, creation extras or factory, picked by mode, so a
 * view model can be scoped to that activity.
 */
package app.nortera

class ActivityViewModelProvider(
    private val fragment: ZoneAlertDetailFragment,
    private val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
