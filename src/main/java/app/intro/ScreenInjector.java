/*
 * Field injection for six activity types runs through one ActivityInjector, with the constructor's
 * index choosing the branch and the cast. Each branch checks the activity's own injected flag,
 * sets it, reaches the ApplicationComponent through the activity's generated component, and
 * assigns the bindings. After the first call for a given activity, later calls change nothing. All
 * branches fill the same seven fields; only the MainActivity branch adds two resolved instances.
 */
package app.intro;

import androidx.activity.ComponentActivity;

import app.activity.ActivityInjector;
import app.inject.ProviderFactory;
import app.sylavia.pages.IntroV3Component;
import app.jobs.MainComponent;
import app.language.LanguageComponent;
import app.lifecycle.ApplicationComponent;
import app.lifecycle.ViewModelFactoryComponent;
import app.location.LocationTracker;
import app.resources2.UserSessionManager;
import app.uninstall.ui.UninstallComponent;
import intro.IntroV2Component;

import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.sylavia.IntroV3Activity;
import com.elnetra.featurefirst.language.LanguageActivity;
import com.elnetra.featurefirst.uninstall.UninstallActivity;
import com.elnetra.featuremain.ui.MainActivity;

// Injects the dependencies of the activity type selected by screenIndex, once per activity.
public final class ScreenInjector implements ActivityInjector {
    /**
     * 0 IntroActivity, 1 IntroV2Activity, 2 IntroV3Activity, 3 LanguageActivity, 4
     * UninstallActivity, any other value MainActivity; an activity of another class fails with a
     * ClassCastException in inject.
     */
    public final int screenIndex;
    /**
     * The injection target; its runtime class must match the type screenIndex names.
     */
    public final BaseFeatureActivity activity;

    public ScreenInjector(BaseFeatureActivity baseFeatureActivity, int i) {
        this.screenIndex = i;
        this.activity = baseFeatureActivity;
    }

    @Override
    public final void inject(ComponentActivity componentActivity) {
        // Each case returns right after its work, so none falls through; branches differ only in
        // activity type, component interface and, for MainActivity, two extra fields.
        switch (this.screenIndex) {
            case 0:
                IntroActivity introActivity = (IntroActivity) this.activity;
                // Setting the flag before any assignment makes a repeated inject on the same
                // IntroActivity return without touching its fields.
                if (!introActivity.injected) {
                    introActivity.injected = true;
                    // The generated component is cast to IntroComponent and then to
                    // ViewModelFactoryComponent, whose component field is the application
                    // component; both casts must hold for this activity's component.
                    ApplicationComponent applicationComponent = ((ViewModelFactoryComponent) ((IntroComponent) introActivity.generatedComponent())).component;
                    // Each of the seven bindings is stored as what ProviderFactory.create returns
                    // for the component's provider, not as an instance fetched with get().
                    introActivity.appPreferences = ProviderFactory.create(applicationComponent.appPreferences);
                    introActivity.adsManager = ProviderFactory.create(applicationComponent.adsManager);
                    introActivity.analyticsManager = ProviderFactory.create(applicationComponent.analyticsManager);
                    introActivity.remoteConfig = ProviderFactory.create(applicationComponent.remoteConfig);
                    introActivity.repository = ProviderFactory.create(applicationComponent.repository);
                    introActivity.consentManager = ProviderFactory.create(applicationComponent.consentManager);
                    introActivity.billingManager = ProviderFactory.create(applicationComponent.billingManager);
                    return;
                }
                return;
            case 1:
                // Same steps as case 0, for IntroV2Activity reached through IntroV2Component.
                IntroV2Activity introV2Activity = (IntroV2Activity) this.activity;
                // Each activity type has its own injected flag, so injecting one type never marks
                // another as done.
                if (!introV2Activity.injected) {
                    introV2Activity.injected = true;
                    ApplicationComponent applicationComponent2 = ((ViewModelFactoryComponent) ((IntroV2Component) introV2Activity.generatedComponent())).component;
                    introV2Activity.appPreferences = ProviderFactory.create(applicationComponent2.appPreferences);
                    introV2Activity.adsManager = ProviderFactory.create(applicationComponent2.adsManager);
                    introV2Activity.analyticsManager = ProviderFactory.create(applicationComponent2.analyticsManager);
                    introV2Activity.remoteConfig = ProviderFactory.create(applicationComponent2.remoteConfig);
                    introV2Activity.repository = ProviderFactory.create(applicationComponent2.repository);
                    introV2Activity.consentManager = ProviderFactory.create(applicationComponent2.consentManager);
                    introV2Activity.billingManager = ProviderFactory.create(applicationComponent2.billingManager);
                    return;
                }
                return;
            case 2:
                // Same steps for IntroV3Activity, reached through IntroV3Component.
                IntroV3Activity introV3Activity = (IntroV3Activity) this.activity;
                if (!introV3Activity.injected) {
                    introV3Activity.injected = true;
                    ApplicationComponent applicationComponent3 = ((ViewModelFactoryComponent) ((IntroV3Component) introV3Activity.generatedComponent())).component;
                    introV3Activity.appPreferences = ProviderFactory.create(applicationComponent3.appPreferences);
                    introV3Activity.adsManager = ProviderFactory.create(applicationComponent3.adsManager);
                    introV3Activity.analyticsManager = ProviderFactory.create(applicationComponent3.analyticsManager);
                    introV3Activity.remoteConfig = ProviderFactory.create(applicationComponent3.remoteConfig);
                    introV3Activity.repository = ProviderFactory.create(applicationComponent3.repository);
                    introV3Activity.consentManager = ProviderFactory.create(applicationComponent3.consentManager);
                    introV3Activity.billingManager = ProviderFactory.create(applicationComponent3.billingManager);
                    return;
                }
                return;
            case 3:
                // Language screen branch; it assigns the same seven bindings as the intro screens.
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                if (!languageActivity.injected) {
                    languageActivity.injected = true;
                    // Only the first interface in the cast chain differs; a component that is not
                    // a LanguageComponent fails here with a ClassCastException.
                    ApplicationComponent applicationComponent4 = ((ViewModelFactoryComponent) ((LanguageComponent) languageActivity.generatedComponent())).component;
                    languageActivity.appPreferences = ProviderFactory.create(applicationComponent4.appPreferences);
                    languageActivity.adsManager = ProviderFactory.create(applicationComponent4.adsManager);
                    languageActivity.analyticsManager = ProviderFactory.create(applicationComponent4.analyticsManager);
                    languageActivity.remoteConfig = ProviderFactory.create(applicationComponent4.remoteConfig);
                    languageActivity.repository = ProviderFactory.create(applicationComponent4.repository);
                    languageActivity.consentManager = ProviderFactory.create(applicationComponent4.consentManager);
                    languageActivity.billingManager = ProviderFactory.create(applicationComponent4.billingManager);
                    return;
                }
                return;
            case 4:
                // Uninstall screen branch, using UninstallComponent, with the same seven bindings.
                UninstallActivity uninstallActivity = (UninstallActivity) this.activity;
                if (!uninstallActivity.injected) {
                    uninstallActivity.injected = true;
                    ApplicationComponent applicationComponent5 = ((ViewModelFactoryComponent) ((UninstallComponent) uninstallActivity.generatedComponent())).component;
                    uninstallActivity.appPreferences = ProviderFactory.create(applicationComponent5.appPreferences);
                    uninstallActivity.adsManager = ProviderFactory.create(applicationComponent5.adsManager);
                    uninstallActivity.analyticsManager = ProviderFactory.create(applicationComponent5.analyticsManager);
                    uninstallActivity.remoteConfig = ProviderFactory.create(applicationComponent5.remoteConfig);
                    uninstallActivity.repository = ProviderFactory.create(applicationComponent5.repository);
                    uninstallActivity.consentManager = ProviderFactory.create(applicationComponent5.consentManager);
                    uninstallActivity.billingManager = ProviderFactory.create(applicationComponent5.billingManager);
                    return;
                }
                return;
            default:
                // Every index outside 0 to 4, negative ones included, lands here and treats the
                // activity as MainActivity.
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    // Flag set first, as in the other cases, before all nine assignments.
                    mainActivity.injected = true;
                    ApplicationComponent applicationComponent6 = ((ViewModelFactoryComponent) ((MainComponent) mainActivity.generatedComponent())).component;
                    mainActivity.appPreferences = ProviderFactory.create(applicationComponent6.appPreferences);
                    mainActivity.adsManager = ProviderFactory.create(applicationComponent6.adsManager);
                    mainActivity.analyticsManager = ProviderFactory.create(applicationComponent6.analyticsManager);
                    mainActivity.remoteConfig = ProviderFactory.create(applicationComponent6.remoteConfig);
                    mainActivity.repository = ProviderFactory.create(applicationComponent6.repository);
                    mainActivity.consentManager = ProviderFactory.create(applicationComponent6.consentManager);
                    mainActivity.billingManager = ProviderFactory.create(applicationComponent6.billingManager);
                    // Unlike the seven fields above, these two call get() now, so MainActivity
                    // holds the instances resolved at injection time.
                    mainActivity.locationTracker = (LocationTracker) applicationComponent6.locationTracker.get();
                    mainActivity.userSessionManager = (UserSessionManager) applicationComponent6.userSessionManager.get();
                    return;
                }
                return;
        }
    }
}
