// Stand-in for Google UMP (user-messaging-platform, consent): not served by any registry here, and
// the consent form is a service this machine can't reach. Plain replacement with the members the app
// calls; it answers as a user who gives consent unless a test says otherwise.
package com.google.android.ump;

/** Why a consent update or form failed. */
public class FormError {
    public interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
