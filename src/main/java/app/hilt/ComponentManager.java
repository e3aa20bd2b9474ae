package app.hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of the Hilt fragment bases (the intro pages): the hand-held graph has no
 * activity or fragment components, so a fragment's component is its application's component.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;

    /**
     * The fragment is kept and read only when a component is requested.
     */
    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // requireActivity throws while the fragment is unattached. The application must be a
        // GeneratedComponentManager, or the cast throws.
        return ((GeneratedComponentManager<?>) fragment.requireActivity().getApplication()).generatedComponent();
    }

    /** The activity a (wrapped) context belongs to, as Hilt finds it. */
    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
