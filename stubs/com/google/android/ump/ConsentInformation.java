// Stand-in for Google UMP (user-messaging-platform, consent): not served by any registry here, and
// the consent form is a service this machine can't reach. Plain replacement with the members the app
// calls; it answers as a user who gives consent unless a test says otherwise.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state for this app. */
public interface ConsentInformation {
    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();

    void reset();
}
