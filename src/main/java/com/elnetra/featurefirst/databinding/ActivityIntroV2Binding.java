/*
 * Holds the intro v2 screen's views: the pager, its dot indicator and the layout around it, the
 * next button, and the root. It has no inflate or bind of its own; the constructor stores the
 * views exactly as given, and getRoot returns rootLayout, so the caller must pass the layout's
 * real root there.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.dotsindicator.DotsIndicatorWhite;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_intro_v2; intro.IntroV2ActivityBinder builds it from the activity's content view. */
public final class ActivityIntroV2Binding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;

    public final DotsIndicatorWhite indicator;

    public final RelativeLayout layoutIndicator;

    public final MaterialTextView btnNext;

    public final ViewPager2 viewPager;

    public ActivityIntroV2Binding(LinearLayoutCompat rootLayout, DotsIndicatorWhite indicator, RelativeLayout layoutIndicator, MaterialTextView btnNext, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.layoutIndicator = layoutIndicator;
        this.btnNext = btnNext;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
