package di.component;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the app's hand-held components as Hilt's generated components. */
public interface ComponentMarker extends GeneratedComponent {
}
