// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

/** Details of the response that filled an ad. */
public final class ResponseInfo {
    @Nullable private final AdapterResponseInfo loadedAdapterResponseInfo;

    ResponseInfo(@Nullable AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    @Nullable
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
