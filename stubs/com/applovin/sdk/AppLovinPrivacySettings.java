// Stand-in for the AppLovin SDK (mediation network): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.applovin.sdk;

/** The privacy answers AppLovin's ads are requested under. */
public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    /**
     * These values are only kept in fields that nothing here reads back, while AppLovin's SDK
     * applies them to its ad requests.
     */
    public static void setHasUserConsent(boolean hasUserConsent) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }
}
