// Stand-in for Google UMP (user-messaging-platform, consent): not served by any registry here, and
// the consent form is a service this machine can't reach. Plain replacement with the members the app
// calls; it answers as a user who gives consent unless a test says otherwise.
package com.google.android.ump;

import androidx.annotation.Nullable;

/** Parameters of a consent information update. */
public class ConsentRequestParameters {
    /**
     * These are never read here, whereas UMP sends them with its consent update request.
     */
    private final boolean tagForUnderAgeOfConsent;
    @Nullable private final ConsentDebugSettings consentDebugSettings;

    private ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        consentDebugSettings = builder.consentDebugSettings;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;
        @Nullable private ConsentDebugSettings consentDebugSettings;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
