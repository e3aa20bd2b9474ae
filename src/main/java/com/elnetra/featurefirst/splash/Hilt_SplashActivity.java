/*
 * Sets up dependency injection for the splash activity. A listener registered in the constructor
 * runs inject when a context becomes available, before onCreate, filling SplashActivity's fields
 * directly from the application component. Most fields are lazy wrappers, so their services are
 * only created when first used. The default view model factory builds a SplashViewModel from lazy
 * preferences and analytics.
 */
package com.elnetra.featurefirst.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.remote.RemoteConfigRepository;
import app.lifecycle.ApplicationComponent;
import app.splash.SplashViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import update.AppUpdateHelper;

/**
 * Activity base whose listener injects SplashActivity's fields from the application component
 * when a context is available, before onCreate; its view model factory builds SplashViewModel.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity {
    /**
     * Makes inject run its body once per instance; later calls return without touching the fields.
     */
    public boolean injected = false;

    public Hilt_SplashActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ApplicationComponent applicationComponent() {
        return (ApplicationComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // this must be a SplashActivity, since the fields are written after an unchecked cast.
            ApplicationComponent component = applicationComponent();
            SplashActivity activity = (SplashActivity) this;
            // failoverConfig is resolved immediately through get(), unlike the lazy fields below,
            // so the repository exists as soon as injection ends.
            activity.failoverConfig = (RemoteConfigRepository) component.remoteConfigRepository.get();
            // Each DoubleCheck.lazy wrapper resolves its provider on the first get() and returns
            // that same instance afterwards.
            activity.appPrefsLazy = DoubleCheck.lazy(component.appPreferences);
            activity.admobLazy = DoubleCheck.lazy(component.adsManager);
            activity.analyticsLazy = DoubleCheck.lazy(component.analyticsManager);
            activity.remoteConfigRepoLazy = DoubleCheck.lazy(component.remoteConfigRepository);
            activity.adHelperLazy = DoubleCheck.lazy(component.appOpenAdManager);
            activity.notifyHelperLazy = DoubleCheck.lazy(component.notificationHelper);
            // AppUpdateHelper is not taken from the component; the method reference constructs a
            // new helper, which the lazy wrapper creates on first get() and then reuses.
            activity.appUpdateHelperLazy = DoubleCheck.lazy((dagger.internal.Provider<AppUpdateHelper>) AppUpdateHelper::new);
        }
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ApplicationComponent component = applicationComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored, so any request through this factory yields a
                // SplashViewModel; both dependencies stay lazy until the view model reads them.
                return (T) new SplashViewModel(DoubleCheck.lazy(component.appPreferences), DoubleCheck.lazy(component.analyticsManager));
            }
        };
    }
}
