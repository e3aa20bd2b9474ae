package app.lifecycle;

import di.ComponentHostE;
import di.builders.RetainedBuilderEntryPoint;
import di.builders.ServiceBuilderEntryPoint;
import di.component.ComponentMarker;
import di.fragment.ContextFixEntryPoint;

/**
 * Base type for ApplicationComponent: application, context, retained and service builder entry
 * points.
 */
public abstract class NodeComponentBase implements ComponentHostE, ContextFixEntryPoint, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, ComponentMarker {
}
