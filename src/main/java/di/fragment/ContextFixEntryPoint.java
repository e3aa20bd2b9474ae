package di.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Entry point of the application component for the fragment getContext fix flag. */
public interface ContextFixEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
