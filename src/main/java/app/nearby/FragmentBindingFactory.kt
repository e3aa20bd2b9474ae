/*
 * Gives a fragment's view binding as a function object by binding the existing root view, so it
 * fails through requireView when no view exists yet.
 */
package app.nearby

import androidx.fragment.app.Fragment
import com.elnetra.featuremain.databinding.FragmentNearbyLocationsBinding

class FragmentBindingFactory : (Fragment) -> FragmentNearbyLocationsBinding {
    override fun invoke(fragment: Fragment): FragmentNearbyLocationsBinding {
        val view = fragment.requireView()
        return FragmentNearbyLocationsBinding.bind(view)
    }
}
