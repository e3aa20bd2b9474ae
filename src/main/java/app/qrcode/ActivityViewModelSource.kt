/*
 * Each instance is a lazy getter that ViewModelLazy calls, so the fragment's activity is reached
 * only when the view model is first needed.
 */
package app.qrcode

// Supplies the host activity's view-model store, factory or creation extras, selected by kind.
class ActivityViewModelSource<T>(private val fragment: QrCodeFragment, private val kind: Int) :
    Function0<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore as T
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras as T
            5 -> return fragment.requireActivity().defaultViewModelProviderFactory as T
        }
        // Kinds 0 and 3 give the store, 1 and 4 give the extras, and 5, 2 or any other value gives
        // the factory.
        if (kind != 3) {
            if (kind != 4) {
                return fragment.requireActivity().defaultViewModelProviderFactory as T
            }
            return fragment.requireActivity().defaultViewModelCreationExtras as T
        }
        return fragment.requireActivity().viewModelStore as T
    }
}
