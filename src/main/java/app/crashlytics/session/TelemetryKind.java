/*
 * Enumerates three fixed constants naming kinds of telemetry.
 */
package app.crashlytics.session;

public enum TelemetryKind {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;

    private TelemetryKind() {
    }
}
