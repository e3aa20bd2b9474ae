/*
 * Base application that owns the app's singleton dependency component and, on its first onCreate,
 * fills the App's preferences field from that component.
 */
package com.elnetra.android;

import di.ComponentHostE;
import app.lifecycle.ApplicationComponent;

import app.prefs.AppPreferences;

import helpers.HelperLogger;

import com.elnetra.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {
    /**
     * Built eagerly with the application; generatedComponent hands out the component this manager
     * holds.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new HelperLogger(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once, even if onCreate is reached again.
        if (!this.injected) {
            this.injected = true;
            // Inject the app's fields from the singleton component
            ComponentHostE component = (ComponentHostE) this.componentManager.generatedComponent();
            ((App) this).appPreferences = (AppPreferences) ((ApplicationComponent) component).appPreferences.get();
        }
        // Injection comes first, so appPreferences is already set when the base class's onCreate
        // runs.
        super.onCreate();
    }
}
