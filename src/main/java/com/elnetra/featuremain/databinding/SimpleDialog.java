/*
 * Wraps a LinearLayoutCompat root and the BannerNativeContainerLayout inside it, for code that
 * hosts a banner ad slot. The constructor and getRoot are its only members: the caller finds both
 * views and passes them in, and getRoot returns that root as given.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The guide host's banner slot (BannerHostBinder builds it from fragment_service_guide_host).
 */
public final class SimpleDialog implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    public SimpleDialog(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNative
    ) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
