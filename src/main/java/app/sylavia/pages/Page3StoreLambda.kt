/*
 * Lazily gives ViewModelLazy the activity's store (0), creation extras (1) or default factory
 * (otherwise); invoking it requires the fragment to be attached.
 */
package app.sylavia.pages

import kotlin.jvm.internal.Lambda

class Page3StoreLambda(
    val owner: IntroPage3Fragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.requireActivity().getViewModelStore()
        1 -> owner.requireActivity().getDefaultViewModelCreationExtras()
        else -> owner.requireActivity().getDefaultViewModelProviderFactory()
    }
}
