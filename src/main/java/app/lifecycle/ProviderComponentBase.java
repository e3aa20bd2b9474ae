/*
 * Base of ProviderHolder that only adds the widget view entry point.
 */
package app.lifecycle;

import app.widget.WidgetViewEntryPoint;
import di.component.ComponentMarker;

public abstract class ProviderComponentBase implements WidgetViewEntryPoint, ComponentMarker {
}
