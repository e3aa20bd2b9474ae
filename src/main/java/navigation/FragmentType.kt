package navigation

import androidx.annotation.AnimRes
import androidx.fragment.app.FragmentTransaction
import app.res.R

/** How a screen enters and leaves the fragment container; DETAIL slides in from the end. */
enum class FragmentType(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int,
) {
    /**
     * The order is enter, exit, popEnter, popExit, so on back the detail slides out to the end
     * while the screen beneath fades in.
     */
    DETAIL(R.anim.slide_from_end, R.anim.abc_fade_out, R.anim.abc_fade_in, R.anim.slide_to_end);

    /** Sets this type's animations on [transaction]; call it before the replace or add. */
    fun applyTo(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    }
}
