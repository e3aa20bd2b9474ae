/*
 * Groups the views of the second intro v3 page: a ConstraintLayout root, a dots indicator, an
 * introduction image, a banner-native ad container and a next text view. With no bind or inflate
 * of its own, it is built only through the public constructor from views a caller has already
 * located.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.dotsindicator.DotsIndicatorWhite;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_intro_v3_page_2; app.sylavia.pages.Page2BindingFactory builds it from the page's view. */
public final class FragmentIntroV3Page2Binding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final DotsIndicatorWhite dotsIndicator;

    public final AppCompatImageView ivIntroduction;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final MaterialTextView tvNext;

    /**
     * References are stored exactly as passed, with no null checks, so a view the caller failed to
     * find shows up only when that field is first used.
     */
    public FragmentIntroV3Page2Binding(ConstraintLayout rootLayout, DotsIndicatorWhite dotsIndicator, AppCompatImageView ivIntroduction, BannerNativeContainerLayout layoutBannerNative, MaterialTextView tvNext) {
        this.rootLayout = rootLayout;
        this.dotsIndicator = dotsIndicator;
        this.ivIntroduction = ivIntroduction;
        this.layoutBannerNative = layoutBannerNative;
        this.tvNext = tvNext;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
