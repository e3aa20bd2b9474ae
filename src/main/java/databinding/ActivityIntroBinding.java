/*
 * Holds typed references to the intro screen's views, so callers reach them as fields instead of
 * looking them up by id. The constructor stores each reference once in a final field, and getRoot
 * hands back the top ConstraintLayout as the whole layout, as the ViewBinding contract requires.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.dotsindicator.DotsIndicatorWhite;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of activity_intro; app.intro.IntroBindingFactory builds it from the activity's content view. */
public final class ActivityIntroBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final DotsIndicatorWhite indicator;

    public final MaterialButton ivStepFinish;

    public final MaterialTextView ivStepFinishStep3;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final ViewPager2 viewPager;

    /**
     * Takes views the caller has already found. No argument is checked, so a null goes straight
     * into its field and fails only when that field is later used.
     */
    public ActivityIntroBinding(
            ConstraintLayout root,
            DotsIndicatorWhite indicator,
            MaterialButton ivStepFinish,
            MaterialTextView ivStepFinishStep3,
            BannerNativeContainerLayout layoutBannerNative,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.indicator = indicator;
        this.ivStepFinish = ivStepFinish;
        this.ivStepFinishStep3 = ivStepFinishStep3;
        this.layoutBannerNative = layoutBannerNative;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
