/*
 * Holds a TraceBuilder and a PerfMetric in final fields so both travel as one argument, as
 * MultiTaskRunnable kind 0 expects.
 */
package app.tracing;

import metrics.PerfMetric;
import metrics.TraceBuilder;

public final class ResourcePair {
    public final TraceBuilder first;
    public final PerfMetric second;

    public ResourcePair(TraceBuilder traceBuilder, PerfMetric perfMetric) {
        this.first = traceBuilder;
        this.second = perfMetric;
    }
}
