package app.hilt.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model factory of the Hilt fragment bases: no fragment of the hand-held graph has Hilt view
 * models of its own, so every view model comes from the fragment's default factory.
 */
public final class HiltViewModelFactory {
    private HiltViewModelFactory() {}

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // [fragment] is unused; the delegate is returned as is, with no Hilt wrapping.
        return delegateFactory;
    }
}
