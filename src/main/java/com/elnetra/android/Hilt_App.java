package com.elnetra.android;

import di.ComponentHostE;
import app.lifecycle.ApplicationComponent;

import app.prefs.AppPreferences;

import helpers.HelperLogger;

import com.elnetra.base.BaseApp;

import o9.h_2;

import q9.b_2;

public abstract class Hilt_App extends BaseApp implements b_2 {
    public final h_2 componentManager = new h_2(new HelperLogger(this));
    public boolean injected = false;

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run, and fields are filled before super.onCreate so
        // they are already set when it runs.
        if (!this.injected) {
            this.injected = true;
            // Inject the app's fields from the singleton component
            ComponentHostE component = (ComponentHostE) this.componentManager.a();
            ((App) this).appPreferences = (AppPreferences) ((ApplicationComponent) component).appPreferencesProvider.get();
        }
        super.onCreate();
    }
}
