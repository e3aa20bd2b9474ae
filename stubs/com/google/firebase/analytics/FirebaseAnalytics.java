// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves and which reports to Google's servers: logged events are kept in memory, in order, where a
// run or a test can read them (loggedEvents).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentStatus { GRANTED, DENIED }

    public enum ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private boolean collectionEnabled = true;
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name is stored here, whereas the SDK discards invalid event names, such as ones over 40
     * characters.
     */
    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            synchronized (events) {
                events.add(Pair.create(name, params));
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        synchronized (consent) {
            consent.putAll(consentSettings);
        }
    }

    /** The consent the app has set, by type. */
    public Map<ConsentType, ConsentStatus> consent() {
        synchronized (consent) {
            return Collections.unmodifiableMap(new EnumMap<>(consent));
        }
    }

    public List<Pair<String, Bundle>> loggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
