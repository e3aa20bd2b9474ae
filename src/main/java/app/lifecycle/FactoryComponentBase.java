package app.lifecycle;

import di.component.ComponentMarker;

/**
 * Base type for ViewModelComponent: Hilt's view model component (the activities' view model
 * factories read its providers directly).
 */
public abstract class FactoryComponentBase implements dagger.hilt.android.components.ViewModelComponent, ComponentMarker {
}
