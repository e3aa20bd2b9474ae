/*
 * Holds a base URL normalized to end in a slash, a header map, and the application context of the
 * view passed as a drawable callback, if there is one.
 */
package app.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class RequestConfig {

    public static final Object LOCK = new Object();

    public final Context context;
    public final String  baseUrl;
    public final Map     headers;

    public RequestConfig(Drawable.Callback callback, String baseUrl, Map headers) {
        // A slash is added only when the URL is non-empty and lacks one, so "a/b" becomes "a/b/"
        // while "a/b/", an empty string and null stay as given.
        this.baseUrl = (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') ?
                (baseUrl + "/") : baseUrl;
        this.headers = headers;

        if (callback instanceof View) {
            Context context = ((View)callback).getContext();
            // Only the application context derived from the view is stored; a callback that is not
            // a View, including null, leaves context null.
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }

    }

}
