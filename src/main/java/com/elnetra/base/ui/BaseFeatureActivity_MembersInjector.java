package com.elnetra.base.ui;

import app.lifecycle.ApplicationComponent;

import dagger.internal.DoubleCheck;

/**
 * Fills BaseFeatureActivity's injected fields from the application component; the Hilt_ base of
 * each screen on it calls this from its inject(), as Hilt's generated injectors do.
 */
public final class BaseFeatureActivity_MembersInjector {
    /**
     * Only the static method below is used, so the class is never instantiated.
     */
    private BaseFeatureActivity_MembersInjector() {
    }

    /**
     * This must run before any of these fields is read, or the field is still unset.
     */
    public static void injectMembers(BaseFeatureActivity<?, ?, ?> instance, ApplicationComponent component) {
        // DoubleCheck.lazy resolves the provider on the first get() and returns that same instance
        // on every later get().
        instance.appPreferencesLazy = DoubleCheck.lazy(component.appPreferences);
        instance.adsManagerLazy = DoubleCheck.lazy(component.adsManager);
        instance.analyticsManagerLazy = DoubleCheck.lazy(component.analyticsManager);
        instance.remoteConfigRepositoryLazy = DoubleCheck.lazy(component.remoteConfigRepository);
        instance.networkMonitorLazy = DoubleCheck.lazy(component.networkMonitor);
        instance.threadExecutorsLazy = DoubleCheck.lazy(component.threadExecutors);
        instance.appOpenAdManagerLazy = DoubleCheck.lazy(component.appOpenAdManager);
    }
}
