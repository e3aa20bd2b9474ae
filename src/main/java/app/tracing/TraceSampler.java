/*
 * Draws two random sampling bucket ids when built and creates two RateLimiters, labelled Trace and
 * Network. Both limiters share the same rate spec, TimeSource and ConfigSettings. AppContext is
 * initialized with the context only after both bucket ids pass their range checks. The static
 * helper inspects only the first session entry and its first level.
 */
package app.tracing;

import android.content.Context;

import com.google.protobuf.K0_2;

import config.ConfigSettings;

import java.util.Random;

import metrics.SessionEntry;
import metrics.SessionLevel;

import perfutil.AppContext;
import perfutil.RateSpec;
import perfutil.TimeSource;

public final class TraceSampler {
    /**
     * Rate limiter labelled Trace; it shares its TimeSource and ConfigSettings with networkTrace.
     */
    public RateLimiter traceTrace = null;
    public RateLimiter networkTrace = null;
    /**
     * Random value in [0, 1), fixed for the lifetime of this instance.
     */
    public final double samplingBucketId;
    /**
     * Second independent draw in [0, 1), kept apart from samplingBucketId.
     */
    public final double fragmentSamplingBucketId;
    public final ConfigSettings configSettings;

    public TraceSampler(Context context, RateSpec rateSpec) {
        TimeSource timeSource = new TimeSource();
        double nextDouble = new Random().nextDouble();
        double nextDouble2 = new Random().nextDouble();
        ConfigSettings settings = ConfigSettings.getInstance();
        this.traceTrace = null;
        this.networkTrace = null;
        // Both bucket ids are drawn once per instance and must lie in [0, 1).
        if (0.0d <= nextDouble && nextDouble < 1.0d) {
            if (0.0d <= nextDouble2 && nextDouble2 < 1.0d) {
                this.samplingBucketId = nextDouble;
                this.fragmentSamplingBucketId = nextDouble2;
                this.configSettings = settings;
                this.traceTrace = new RateLimiter(rateSpec, timeSource, this.configSettings, "Trace");
                this.networkTrace = new RateLimiter(rateSpec, timeSource, this.configSettings, "Network");
                AppContext.initialize(context);
                return;
            }
            throw new IllegalArgumentException("Fragment sampling bucket ID should be in range [0.0, 1.0).");
        }
        throw new IllegalArgumentException("Sampling bucket ID should be in range [0.0, 1.0).");
    }

    /**
     * True only when the list is non-empty, its first entry has at least one level, and that first
     * level is GAUGES_AND_SYSTEM_EVENTS. The size checks come first, so get(0) and getFirstLevel
     * are never reached on empty input; an empty list returns false.
     */
    public static boolean hasGaugesAndSystemEvents(K0_2 sessions) {
        return sessions.size() > 0 && ((SessionEntry) sessions.get(0)).getLevelCount() > 0 && ((SessionEntry) sessions.get(0)).getFirstLevel() == SessionLevel.GAUGES_AND_SYSTEM_EVENTS;
    }
}
