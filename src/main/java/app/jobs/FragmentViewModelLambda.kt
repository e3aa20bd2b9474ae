/*
 * Supplies activity-scoped ViewModel parts for a MainFragment, chosen by i. 0 gives the activity's
 * ViewModelStore, 1 its default creation extras, and any other value its default factory.
 */
package app.jobs

class FragmentViewModelLambda(private val fragment: MainFragment, private val i: Int) : Function0<Any> {
        override fun invoke(): Any {
            return when (i) {
                0 -> fragment.requireActivity().viewModelStore
                1 -> fragment.requireActivity().defaultViewModelCreationExtras
                else -> fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
