/*
 * Returns one of the activity's view-model parts, picked by index: 0 gives the default factory, 1
 * the store, and any other value the default creation extras.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity

internal class ViewModelAccessor(
    private val activity: LanguageActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
