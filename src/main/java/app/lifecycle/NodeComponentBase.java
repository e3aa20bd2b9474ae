/*
 * Base of ApplicationComponent that collects its host, context-fix and builder entry point
 * interfaces. Its one method answers the flag query with the shared immutable empty set, so no
 * flag value is ever supplied.
 */
package app.lifecycle;

import di.ComponentHostE;
import di.builders.RetainedBuilderEntryPoint;
import di.builders.ServiceBuilderEntryPoint;
import di.component.ComponentMarker;
import di.fragment.ContextFixEntryPoint;

import java.util.Collections;
import java.util.Set;

public abstract class NodeComponentBase implements ComponentHostE, ContextFixEntryPoint, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, ComponentMarker {
    /** Hilt's FragmentGetContextFixModule declares the flag set; no module adds to it. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
