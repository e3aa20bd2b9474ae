package com.elnetra.featurefirst.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_intro_v3, whose root is the pager itself: app.sylavia.pages.PagerViewFactory puts it in both slots. */
public final class ActivityIntroV3Binding implements ViewBinding {
    public final ViewPager2 pager;

    public final ViewPager2 viewPager;

    /**
     * Both fields may hold the same pager, so code can use either name.
     */
    public ActivityIntroV3Binding(ViewPager2 pager, ViewPager2 viewPager) {
        this.pager = pager;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // The pager is the root, so the layout has nothing around it.
        return pager;
    }
}
