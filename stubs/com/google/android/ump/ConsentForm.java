// Stand-in for Google UMP (user-messaging-platform, consent): not served by any registry here, and
// the consent form is a service this machine can't reach. Plain replacement with the members the app
// calls; it answers as a user who gives consent unless a test says otherwise.
package com.google.android.ump;

import androidx.annotation.Nullable;

/** The consent form; the app uses only its dismissal listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
