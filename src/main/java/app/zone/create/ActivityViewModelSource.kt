package app.zone.create

// Supplies the hosting activity's view model store, creation extras or factory, depending on type.
class ActivityViewModelSource(private val owner: MyZonesFragment, private val type: Int) : () -> Any {
    /**
     * Type 0 gives the store, type 1 the extras, and any other type the factory. Each call needs
     * the fragment to be attached.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
