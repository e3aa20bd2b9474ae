/*
 * Injection runs at most once. It goes through BaseFeatureActivity_MembersInjector, using the
 * component that the Application supplies. The view model factory ignores the requested class and
 * always returns an IntroViewModel, so a caller's T must be that type.
 */
package com.elnetra.featurefirst.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.intro.IntroViewModel;
import app.lifecycle.ApplicationComponent;
import app.screen.BaseViewModel;

import com.elnetra.base.BaseActivity;
import com.elnetra.base.ui.BaseFeatureActivity_MembersInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

/**
 * Activity base whose listener injects IntroActivity's services from the application component
 * when a context is available, before onCreate; its view model factory builds the screen's
 * IntroViewModel with the saved state handle.
 */
public abstract class Hilt_IntroActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> {
    public boolean injected = false;

    public Hilt_IntroActivity(int contentLayoutId) {
        super(contentLayoutId);
        // The listener fires once a context is attached, which is before onCreate, so injected
        // fields are ready there.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ApplicationComponent applicationComponent() {
        // The Application must implement GeneratedComponentManager, or this cast throws.
        return (ApplicationComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    protected void inject() {
        // The flag turns any later context-available callback into a no-op.
        if (!injected) {
            injected = true;
            BaseFeatureActivity_MembersInjector.injectMembers(this, applicationComponent());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fetched once per factory; every view model the factory creates shares it.
        final ApplicationComponent component = applicationComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // DoubleCheck.lazy defers getting the repository until first use and then caches
                // it. The saved state handle is created from the extras of this request.
                return (T) new IntroViewModel(DoubleCheck.lazy(component.remoteConfigRepository),
                        SavedStateHandleSupport.createSavedStateHandle(extras));
            }
        };
    }
}
