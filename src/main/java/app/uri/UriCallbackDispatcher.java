/*
 * Receives a picker's Uri result and forwards it to the launcher's callbacks: a Uri goes to
 * onPicked and null goes to onCancel. Both kind values take the same path, and either callback may
 * be absent, in which case the result is dropped.
 */
package app.uri;

import android.net.Uri;

import app.qrcode.CancelCallback;

import kotlin.jvm.functions.Function1;

public final class UriCallbackDispatcher implements i.c_2 {
    public final int kind;
    /**
     * Read at each result rather than captured, so callbacks set on the launcher after
     * construction are still used.
     */
    public final ImagePickerLauncher callbacks;

    public UriCallbackDispatcher(ImagePickerLauncher imagePickerLauncher, int kind) {
        this.kind = kind;
        this.callbacks = imagePickerLauncher;
    }

    @Override // i.c_2
    public final void b(Object obj) {
        Uri uri;
        Uri uri2;
        switch (this.kind) {
            case 0:
                uri = (Uri) obj;
                ImagePickerLauncher launcher = this.callbacks;
                // A null Uri is reported as a cancel.
                if (uri != null) {
                    Function1 function1 = launcher.onPicked;
                    if (function1 != null) {
                        function1.invoke(uri);
                    }
                } else {
                    CancelCallback cancelCallback = launcher.onCancel;
                    if (cancelCallback != null) {
                        cancelCallback.invoke();
                    }
                }
                return;
            // Any kind other than 0 lands here and behaves like case 0.
            default:
                uri2 = (Uri) obj;
                ImagePickerLauncher launcher2 = this.callbacks;
                if (uri2 != null) {
                    Function1 function12 = launcher2.onPicked;
                    if (function12 != null) {
                        function12.invoke(uri2);
                    }
                } else {
                    CancelCallback cancelCallback2 = launcher2.onCancel;
                    if (cancelCallback2 != null) {
                        cancelCallback2.invoke();
                    }
                }
                return;
        }
    }
}
