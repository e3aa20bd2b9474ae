// Stand-in for Google UMP (user-messaging-platform, consent): not served by any registry here, and
// the consent form is a service this machine can't reach. Plain replacement with the members the app
// calls; it answers as a user who gives consent unless a test says otherwise.
// The consent state is kept in the app's own preferences, as the SDK keeps it.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_stand_in";
    private static final String KEY_STATUS = "consent_status";

    @Nullable private static FormError nextUpdateError;
    private static boolean nextFormDeclined;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext());
    }

    /**
     * Shows the consent form when consent is required, and the user answers it: by default they
     * give consent. The listener hears the dismissal on the main looper.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                       ConsentForm.OnConsentFormDismissedListener listener) {
        boolean declined = takeFormDeclined();
        StoredConsentInformation information = new StoredConsentInformation(activity.getApplicationContext());
        post(() -> {
            // No form appears: a required status turns to obtained at once unless declineNextForm
            // was called, whereas UMP shows a form and waits for the user.
            if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && !declined) {
                information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            }
            listener.onConsentFormDismissed(null);
        });
    }

    /** Test hook: the next consent information update fails with this error. */
    public static synchronized void failNextUpdate(int errorCode, String message) {
        nextUpdateError = new FormError(errorCode, message);
    }

    /** Test hook: the user closes the next consent form without giving consent. */
    public static synchronized void declineNextForm() {
        nextFormDeclined = true;
    }

    @Nullable
    private static synchronized FormError takeUpdateError() {
        FormError error = nextUpdateError;
        nextUpdateError = null;
        return error;
    }

    private static synchronized boolean takeFormDeclined() {
        boolean declined = nextFormDeclined;
        nextFormDeclined = false;
        return declined;
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences preferences;

        StoredConsentInformation(Context context) {
            preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        /** Until the user has answered, their consent is required. */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            FormError error = takeUpdateError();
            post(() -> {
                if (error != null) {
                    onFailure.onConsentInfoUpdateFailure(error);
                    return;
                }
                // The parameters are ignored and an unknown status always becomes required,
                // whereas UMP decides from the user's region and the debug geography.
                if (getConsentStatus() == ConsentStatus.UNKNOWN) setConsentStatus(ConsentStatus.REQUIRED);
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return preferences.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        void setConsentStatus(int status) {
            preferences.edit().putInt(KEY_STATUS, status).apply();
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            preferences.edit().remove(KEY_STATUS).apply();
        }
    }
}
