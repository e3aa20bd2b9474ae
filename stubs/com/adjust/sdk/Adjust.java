// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves and
// which reports to Adjust's servers: it keeps the configuration and the calls in memory only.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        // Records tracked before onCreate are dropped here, and later ones only pile up in memory,
        // where the Adjust SDK sends them to its servers.
        if (config != null) {
            adRevenues.add(adRevenue);
        }
    }
}
