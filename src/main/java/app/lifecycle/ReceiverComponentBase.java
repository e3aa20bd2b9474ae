/*
 * Base of WorkerComponent that only adds the tracking service entry point.
 */
package app.lifecycle;

import app.tracking.TrackingServiceEntryPoint;
import di.component.ComponentMarker;

public abstract class ReceiverComponentBase implements TrackingServiceEntryPoint, ComponentMarker {
}
