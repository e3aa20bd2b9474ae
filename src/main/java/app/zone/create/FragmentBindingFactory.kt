/*
 * Binds the My Zones layout to a fragment's view; requireView throws before that view exists.
 */
package app.zone.create

import androidx.fragment.app.Fragment
import app.databinding.FragmentMyZonesBinding

class FragmentBindingFactory : (Fragment) -> FragmentMyZonesBinding {
    override fun invoke(fragment: Fragment): FragmentMyZonesBinding {
        return FragmentMyZonesBinding.bind(fragment.requireView())
    }
}
