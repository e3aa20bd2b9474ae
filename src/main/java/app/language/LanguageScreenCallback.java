/*
 * Runs one of several LanguageActivity actions through a single Function0, chosen by variant. The
 * actions are reading the language remote config, finishing the activity, saving the chosen
 * language with click analytics, or the screen's setup step. Every branch except variant 0 returns
 * Unit, and variant 0 returns the config object. The activity, its flags and the static
 * openedBefore flag are the state read and changed here.
 */
package app.language;

import app.ads.admob.AdmobManager;
import adstate.AdCachedState;
import adstate.AdLoadedState;
import adstate.AdState;
import app.config.remote.RemoteConfigRepository;
import coroutines.CoroutineBuilders;
import utils.ActivityUtils;

import com.elnetra.featurefirst.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageScreenCallback implements Function0 {
   // selects which of the activity's actions this callback runs
   public final int variant;
   public final LanguageActivity activity;

   public LanguageScreenCallback(LanguageActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      LanguageActivity activity = this.activity;
      // Values 0 to 4 pick fixed actions, and any other value, negative ones included, falls
      // through to the setup branch.
      switch (this.variant) {
      case 0:
         return ((RemoteConfigRepository)activity.getRemoteConfig()).getLanguageConfig();
      case 1:
         activity.finish();
         return Unit.INSTANCE;
      // Variants 2 and 4 log the same pair of events, with a primary click, while variant 3 logs
      // the secondary click. The events fire only while openedBefore is false, and saveLanguage
      // runs either way.
      case 2:
         if (!LanguageActivity.openedBefore) {
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
         }
         activity.saveLanguage();
         return Unit.INSTANCE;
      case 3:
         if (!LanguageActivity.openedBefore) {
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_secondary_clicked");
         }
         activity.saveLanguage();
         return Unit.INSTANCE;
      case 4:
         if (!LanguageActivity.openedBefore) {
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
            ActivityUtils.logEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
         }
         activity.saveLanguage();
         return Unit.INSTANCE;
      default:
         // A refresh coroutine starts only when the state asks for one. LanguageCollectBlock is
         // then launched on the activity lifecycle before the buttons are enabled.
         if (activity.getLanguageState().needsRefresh) {
            CoroutineBuilders.launch(ActivityUtils.getLifecycleScope(activity), null, null, new LanguageRefreshBlock(activity, null), 3);
         }
         ActivityUtils.launchOnLifecycle(activity, new LanguageCollectBlock(activity, null));
         activity.updateButtons(true);
         // show the bottom native ad once, when it is ready and enabled
         if (!activity.getLanguageState().isPremium && !activity.nativeAdShown) {
            AdState adState = ActivityUtils.getAdState(activity.getAdManager(), "language_2_bottom");
            if (adState != null && (adState instanceof AdLoadedState || adState instanceof AdCachedState)
                  && ((AdmobManager)activity.getAdManager()).getPlacement("language_2_bottom").isEnabled()) {
               // preloadLogged lets the preload event fire at most once per activity, and only for
               // users with no purchase.
               if (!activity.preloadLogged && !activity.getBillingManager().isPurchased()) {
                  activity.preloadLogged = true;
                  ActivityUtils.trackEvent(activity.getAnalytics(), "language_2_preload_success");
               }
               // Setting nativeAdShown before showing the ad stops a later run of this branch from
               // showing it again.
               activity.nativeAdShown = true;
               ActivityUtils.showNativeAd(activity.getAdManager(), activity, "language_2_bottom", 0, 12);
            }
         }
         return Unit.INSTANCE;
      }
   }
}
