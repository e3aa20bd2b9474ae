// Stand-in for the Vungle (Liftoff Monetize) SDK (mediation network): not served by any registry
// here, and an ad network is a service this machine can't reach. Plain replacement with the members
// the app calls.
package com.vungle.ads;

/** The privacy answers Vungle's ads are requested under. */
public final class VunglePrivacySettings {
    private static boolean gdprConsent;
    private static String gdprConsentMessageVersion;
    private static boolean ccpaOptIn;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
