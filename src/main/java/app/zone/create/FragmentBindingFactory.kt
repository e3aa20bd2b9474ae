package app.zone.create

import androidx.fragment.app.Fragment
import app.countrycode.MyZonesFragmentBinding

class FragmentBindingFactory : (Fragment) -> MyZonesFragmentBinding {
    override fun invoke(fragment: Fragment): MyZonesFragmentBinding {
        // Needs the fragment's view to exist, so this may only be called after onCreateView.
        return MyZonesFragmentBinding.bind(fragment.requireView())
    }
}
