package app.lifecycle;

import di.builders.ActivityBuilderEntryPoint;
import di.builders.RetainedLifecycleEntryPoint;
import di.component.ComponentMarker;

/**
 * Base type for ActivityComponent, which carries the retained lifecycle provider.
 */
public abstract class ScopedComponentBase implements ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, ComponentMarker {
}
