// Stand-in for Firebase Crashlytics. The library itself is served, but at start it fetches its
// settings and registers an installation id with Google's servers, which no run here may reach:
// recorded exceptions are kept in memory, in order, where a run or a test can read them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * A null is stored here, whereas Crashlytics logs and ignores it.
     */
    public void recordException(Throwable throwable) {
        synchronized (recorded) {
            recorded.add(throwable);
        }
    }

    public List<Throwable> recordedExceptions() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }
}
