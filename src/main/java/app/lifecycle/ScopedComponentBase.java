package app.lifecycle;

import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import di.component.ComponentMarker;

/**
 * Base type for ActivityComponent, which carries the retained lifecycle provider and builds the
 * fragment components of its activity's fragments.
 */
public abstract class ScopedComponentBase implements FragmentComponentBuilderEntryPoint, ComponentMarker {
}
