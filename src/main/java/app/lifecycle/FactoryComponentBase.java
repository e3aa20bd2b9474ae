package app.lifecycle;

import di.component.ComponentMarker;
import di.viewmodel.ViewModelMapEntryPoint;

/**
 * Base type for ViewModelComponent, which exposes the view model map entry point.
 */
public abstract class FactoryComponentBase implements ViewModelMapEntryPoint, ComponentMarker {
}
