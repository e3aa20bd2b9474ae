package com.elnetra.featuremain.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.lifecycle.ApplicationComponent;
import app.prefs.AppPreferences;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ViewFinderView: inject() sets its preferences from the application component (a
 * view of the hand-held graph has no component of its own).
 */
public abstract class Hilt_ViewFinderView extends View {
    private boolean injected = false;

    public Hilt_ViewFinderView(Context context) {
        super(context);
    }

    public Hilt_ViewFinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The application context must implement GeneratedComponentManager, and only
            // ViewFinderView may extend this class. Both casts throw otherwise. The guard means
            // appPreferences is read once per view.
            ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManager<?>) getContext().getApplicationContext()).generatedComponent();
            ((ViewFinderView) this).appPreferences = (AppPreferences) component.appPreferences.get();
        }
    }
}
