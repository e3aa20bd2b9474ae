package app.jobs

import com.elnetra.featuremain.ui.MainActivity

/** Supplies the activity's view model factory (0), store (1) or creation extras (any other value). */
internal class ViewModelProviderLambda(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Only 0 and 1 are distinct; every other value returns the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
