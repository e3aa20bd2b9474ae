/*
 * Handles clicks on IntroActivity's intro controls, with clickAction set at construction choosing
 * the path. Finishing logs two analytics events at most once and then asks the ads manager to show
 * the "pass_intro" ad.
 */
package app.intro;

import android.view.View;

import app.ads.admob.AdmobManager;
import app.firebase.support.AdUtilsKt;
import com.elnetra.featurefirst.intro.IntroActivity;

public final class IntroClickListener implements View.OnClickListener {
    /**
     * 0 for the advance control; any other value takes the finish path directly.
     */
    public final int clickAction;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity introActivity, int i) {
        this.clickAction = i;
        this.activity = introActivity;
    }

    // Action 0 moves to the next page and leaves the intro on the last one; any other action leaves at once.
    @Override
    public final void onClick(View view) {
        IntroActivity introActivity = this.activity;
        switch (this.clickAction) {
            case 0:
                // The pager holds three pages, indexes 0 to 2: from page 0 or 1 it scrolls
                // smoothly to the next, and from page 2 it takes the finish path.
                if (introActivity.getBinding().viewPager.getCurrentItem() < 2) {
                    introActivity.getBinding().viewPager.setCurrentItem(introActivity.getBinding().viewPager.getCurrentItem() + 1, true);
                } else {
                    // pendingFinish, shared with the activity, and the static wasDestroyed stop
                    // the events being logged again; showAd still runs on every click.
                    if (!IntroActivity.wasDestroyed && !introActivity.pendingFinish) {
                        introActivity.pendingFinish = true;
                        AdUtilsKt.logEvent(introActivity.getAnalyticsManager(), "first_open_3_intro_get_start");
                        AdUtilsKt.logEvent(introActivity.getAnalyticsManager(), "first_open_3_intro_get_start_manual");
                    }
                    ((AdmobManager) introActivity.getAdsManager()).showAd(introActivity, "pass_intro");
                }
                break;
            default:
                // Same guard and showAd call as the last-page branch above.
                if (!IntroActivity.wasDestroyed && !introActivity.pendingFinish) {
                    introActivity.pendingFinish = true;
                    AdUtilsKt.logEvent(introActivity.getAnalyticsManager(), "first_open_3_intro_get_start");
                    AdUtilsKt.logEvent(introActivity.getAnalyticsManager(), "first_open_3_intro_get_start_manual");
                }
                ((AdmobManager) introActivity.getAdsManager()).showAd(introActivity, "pass_intro");
                break;
        }
    }
}
