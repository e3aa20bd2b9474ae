/*
 * Supplies a view model piece from IntroV2Activity chosen by kind: 0 gives the provider factory, 1
 * the store, any other value the creation extras.
 */
package intro

import com.elnetra.featurefirst.introv2.IntroV2Activity

internal class ActivityViewModelLambda(
    private val activity: IntroV2Activity,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
