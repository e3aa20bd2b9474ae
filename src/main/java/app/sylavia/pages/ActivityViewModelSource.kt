/*
 * Supplies one of three view-model providers from an IntroV3Activity, chosen by kind.
 */
package app.sylavia.pages

import com.elnetra.featurefirst.sylavia.IntroV3Activity

internal class ActivityViewModelSource internal constructor(
    private val activity: IntroV3Activity,
    private val kind: Int
) : () -> Any {
    /**
     * 0 gives the factory and 1 gives the store. Every other value, including negatives, gives the
     * creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.getDefaultViewModelProviderFactory()
        1 -> activity.getViewModelStore()
        else -> activity.getDefaultViewModelCreationExtras()
    }
}
