/*
 * Binding of the second v2 intro page, with the same shape as the first: an image and a native ad
 * container under a RelativeLayout root. bind checks iv_introduction first and
 * layout_banner_native second, and the first one missing ends it with a NullPointerException
 * naming that id's resource.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featurefirst.R;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_intro_v2_page_2. */
public final class FragmentIntroV2Page2Binding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final AppCompatImageView ivIntroduction;

    public final BannerNativeContainerLayout layoutBannerNative;

    public FragmentIntroV2Page2Binding(RelativeLayout rootLayout, AppCompatImageView ivIntroduction, BannerNativeContainerLayout layoutBannerNative) {
        this.rootLayout = rootLayout;
        this.ivIntroduction = ivIntroduction;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentIntroV2Page2Binding bind(View view) {
        // Set inside each lookup, so the thrown message reports whichever id failed.
        int id;

        final AppCompatImageView ivIntroduction;
        if ((ivIntroduction = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.iv_introduction)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final BannerNativeContainerLayout layoutBannerNative;
        // Reached only once the image was found.
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = R.id.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The given view becomes the root; a view that is not a RelativeLayout throws
        // ClassCastException here.
        return new FragmentIntroV2Page2Binding((RelativeLayout) view, ivIntroduction, layoutBannerNative);
    }
}
