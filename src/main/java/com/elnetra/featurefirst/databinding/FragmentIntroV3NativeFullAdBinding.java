/*
 * Wraps the layout that hosts a full-screen native ad in intro v3: a FrameLayout root holding one
 * banner-native container. bind finds that container by id inside the given view, throwing if it
 * is absent, and getRoot returns the root.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featurefirst.R;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_intro_v3_native_full_ad: the full-screen native ad's slot. */
public final class FragmentIntroV3NativeFullAdBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final BannerNativeContainerLayout layoutBannerNative;

    public FragmentIntroV3NativeFullAdBinding(FrameLayout rootLayout, BannerNativeContainerLayout layoutBannerNative) {
        this.rootLayout = rootLayout;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentIntroV3NativeFullAdBinding bind(View view) {
        int id;

        final BannerNativeContainerLayout layoutBannerNative;
        // A null lookup means the inflated layout has no child with this id; the exception reports
        // the resource name.
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = R.id.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // view itself must be a FrameLayout, since the cast is unchecked here and fails with
        // ClassCastException otherwise.
        return new FragmentIntroV3NativeFullAdBinding((FrameLayout) view, layoutBannerNative);
    }
}
