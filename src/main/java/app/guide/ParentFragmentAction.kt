/*
 * Either returns the owner's parent fragment for action 0, or navigates back and returns Unit for
 * any other action value.
 */
package app.guide

class ParentFragmentAction(private val owner: app.guide.ui.HiltFragmentBase, private val action: Int) : (() -> @JvmSuppressWildcards Any?) {
    override fun invoke(): Any? {
        return when (action) {
            0 -> owner.requireParentFragment()
            else -> {
                owner.navigateBack()
                Unit
            }
        }
    }
}
