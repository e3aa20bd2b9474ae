/*
 * Injection is guarded by a flag so it runs at most once, even if the context listener fires
 * again. The factory answers every create call with intro v2's IntroViewModel, whatever class is
 * asked for. The call site therefore has to request that type.
 */
package com.elnetra.featurefirst.introv2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.ActivityComponent;
import app.lifecycle.ApplicationComponent;
import app.lifecycle.ViewModelComponent;
import app.screen.BaseViewModel;

import com.elnetra.base.BaseActivity;
import com.elnetra.base.ui.BaseFeatureActivity_MembersInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base whose listener performs injection when a context is available, before onCreate.
 * It injects IntroV2Activity's services from the application component; its view model factory,
 * which the pages share, builds intro v2's IntroViewModel from a ViewModelComponent over the
 * saved state handle.
 */
public abstract class Hilt_IntroV2Activity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> {
    public boolean injected = false;

    public Hilt_IntroV2Activity(int contentLayoutId) {
        super(contentLayoutId);
        // Runs when a context is attached, before onCreate, so fields are injected by then.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ApplicationComponent applicationComponent() {
        // Requires the Application to implement GeneratedComponentManager.
        return (ApplicationComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    protected void inject() {
        // Checks and sets the flag first, so repeat callbacks do nothing.
        if (!injected) {
            injected = true;
            BaseFeatureActivity_MembersInjector.injectMembers(this, applicationComponent());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The application component is looked up once per factory instance.
        final ApplicationComponent component = applicationComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // A fresh ViewModelComponent and ActivityComponent are built on every create call.
                // Both sit over the same application component, with the saved state handle taken
                // from these extras.
                ViewModelComponent models = new ViewModelComponent(component, new ActivityComponent(component), SavedStateHandleSupport.createSavedStateHandle(extras));
                // modelClass is not consulted; the result is cast to whatever T the caller asked
                // for.
                return (T) models.introViewModel.get();
            }
        };
    }
}
