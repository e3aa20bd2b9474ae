package com.elnetra.featurefirst.intro;

import app.screen.BaseViewModel;

import holders.ViewModelExtrasHolder;

import managers.ActivityComponentHolder;

import factories.ViewModelFactoryWrapper;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnetra.base.ui.BaseCommonActivity;

import injection.ComponentManagerOwner;

import binding.LayoutBinding;

import listeners.InjectingContextListener;

/**
 * Activity base whose listener performs injection when a context is available, before onCreate.
 */
public abstract class Hilt_IntroActivity<VM extends BaseViewModel, VB extends LayoutBinding> extends BaseCommonActivity<VM, VB>
        implements ComponentManagerOwner {
    public volatile ActivityComponentHolder activityComponentManager;
    public final Object activityComponentManagerLock;
    public ViewModelExtrasHolder viewModelExtrasHolder;

    public Hilt_IntroActivity(int contentLayoutId) {
        super(contentLayoutId);
        activityComponentManagerLock = new Object();
        // The listener is registered in the constructor so it runs before the first onCreate.
        addOnContextAvailableListener(new InjectingContextListener((IntroActivity) this, 0));
    }

    public final ActivityComponentHolder getActivityComponentManager() {
        // Double-checked under a dedicated lock so only one holder is created per activity.
        if (activityComponentManager == null) {
            synchronized(activityComponentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application is itself a component owner are the extras tracked.
        if (getApplication() instanceof ComponentManagerOwner) {
            this.viewModelExtrasHolder = getActivityComponentManager().getViewModelExtrasHolder();
            // Default creation extras are stored only when the holder has none valid.
            if (this.viewModelExtrasHolder.isInvalid()) {
                this.viewModelExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelExtrasHolder holder = this.viewModelExtrasHolder;
        if (holder != null) {
            // Dropped on destroy so the holder does not keep this activity's extras.
            holder.extras = null;
        }
    }

    public boolean injected = false;
}
