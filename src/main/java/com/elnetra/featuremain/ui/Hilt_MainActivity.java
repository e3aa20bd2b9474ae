/*
 * Supplies MainActivity's dependencies in a fixed order. The constructor registers a
 * context-available listener that runs inject, and inject reads everything from the application's
 * component. The activity component is built lazily and then kept. The view model factory, though,
 * starts from a new ActivityComponent on every create call, so view models never share the kept
 * one. Every lookup casts getApplication to GeneratedComponentManager, so the application must
 * implement it.
 */
package com.elnetra.featuremain.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import addfriend.FriendsViewModel;
import app.jobs.AccountViewModel;
import app.lifecycle.ActivityComponent;
import app.lifecycle.ApplicationComponent;
import app.lifecycle.ViewModelComponent;
import app.location.LocationTracker;
import app.resources2.UserSessionManager;
import app.lormeren.PelriTixViewModel;
import app.map.PhoneLocatorResultViewModel;
import app.map2.RealtimeTrackerViewModel;
import app.nortera.NorteRaViewModel;
import app.phonelocator.PhoneNumberViewModel;
import app.screen.BaseViewModel;
import app.profile2.RemoteConfigViewModel;
import app.zone.create.MyZonesViewModel;

import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.base.ui.BaseFeatureActivity_MembersInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import event.ScreenEvent;

/**
 * Hilt base of MainActivity. Its listener injects the base services, the location tracker and the
 * session manager from the application component before onCreate; its component, an ActivityComponent, builds each
 * HiltFragmentBase's FragmentComponent (Hilt's FragmentComponentManager asks it); its view
 * model factory, which the hub's fragments share, builds the hub's view models from a
 * ViewModelComponent over the request's saved state handle.
 */
public abstract class Hilt_MainActivity<E extends ScreenEvent, VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseFeatureActivity<E, VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Guards inject against running twice. It is set before the injections run, so if one of them
     * throws, a later call will not retry it.
     */
    public boolean injected = false;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built component
     * published by another thread.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Injection is deferred to this listener because getApplication, which
        // applicationComponent needs, is not yet available while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ApplicationComponent applicationComponent() {
        // Two casts: the application must implement GeneratedComponentManager, and its component
        // must be an ApplicationComponent. If either does not hold, a ClassCastException follows.
        return (ApplicationComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ApplicationComponent component = applicationComponent();
            BaseFeatureActivity_MembersInjector.injectMembers(this, component);
            // This downcast assumes every concrete subclass is MainActivity; any other subclass
            // fails here with ClassCastException.
            MainActivity activity = (MainActivity) this;
            activity.locationManager = (LocationTracker) component.locationTracker.get();
            activity.firebaseViewModel = (UserSessionManager) component.userSessionManager.get();
        }
    }

    /** The activity's component: what FragmentComponentManager asks for a fragment's component. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the component is built. The
        // inner check, inside the lock, stops two threads that both saw null from building two
        // components.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponent(applicationComponent());
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The application component is read once per factory, and every create call below reuses
        // it.
        final ApplicationComponent app = applicationComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Each request builds its own ViewModelComponent over a saved state handle taken
                // from that request's extras, so every view model gets its own handle. A fresh
                // ActivityComponent is also built here rather than using the kept one.
                ViewModelComponent models = new ViewModelComponent(app, new ActivityComponent(app), SavedStateHandleSupport.createSavedStateHandle(extras));
                // Classes are matched by exact identity, so a subclass of a listed view model does
                // not match and falls through to the exception.
                if (modelClass == AccountViewModel.class) return (T) models.accountViewModel.get();
                if (modelClass == RealtimeTrackerViewModel.class) return (T) models.realtimeTrackerViewModel.get();
                if (modelClass == PhoneLocatorResultViewModel.class) return (T) models.phoneLocatorResultViewModel.get();
                if (modelClass == PhoneNumberViewModel.class) return (T) models.phoneNumberViewModel.get();
                if (modelClass == PelriTixViewModel.class) return (T) models.pelriTixViewModel.get();
                if (modelClass == NorteRaViewModel.class) return (T) models.norteRaViewModel.get();
                if (modelClass == MyZonesViewModel.class) return (T) models.myZonesViewModel.get();
                if (modelClass == FriendsViewModel.class) return (T) models.friendsViewModel.get();
                if (modelClass == RemoteConfigViewModel.class) return (T) models.profileViewModel.get();
                // Reached for any class not listed above, so requesting one through this factory
                // fails at creation time rather than returning null.
                throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
            }
        };
    }
}
