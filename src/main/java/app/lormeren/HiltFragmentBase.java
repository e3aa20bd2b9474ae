/*
 * Base fragment that builds a Hilt fragment component on demand, wraps the fragment's context, and
 * fills the base screen's lazy dependencies once on attach. Either onAttach overload first creates
 * the context wrapper and then runs injectOnce, which reaches the application component through
 * the fragment component. getContext and onGetLayoutInflater hand out the wrapped context, so
 * inflated views see it too. The component manager is created at most once, under a lock, and view
 * models come from the hosting activity's factory.
 */
package app.lormeren;

import app.ui.base.BaseScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ApplicationComponent;
import app.lifecycle.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;

public abstract class HiltFragmentBase extends BaseScreenFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context, created on first attach; nothing in this class clears it,
     * so it outlives a detach.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from the get-context fix flag. When true, getContext keeps returning the cached wrapper
     * even after the base context has gone null.
     */
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity than the one the cached wrapper came from fails here,
        // because the wrapper and component are never rebuilt.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(
                        componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void injectOnce() {
        // The flag makes injection run only once, even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true;
            // Fills the base screen's lazy dependencies straight from the singleton component.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The cast assumes every subclass instance is a PelriTixHostFragment; any other subclass
            // throws ClassCastException here.
            BaseScreenFragment fragment = (PelriTixHostFragment) this;
            ApplicationComponent singletonComponent = component.appComponent;
            fragment.lazyManager = DoubleCheck.lazy(singletonComponent.appPreferences);
            fragment.lazyPrefs = DoubleCheck.lazy(singletonComponent.adsManager);
            fragment.lazyAds = DoubleCheck.lazy(singletonComponent.networkMonitor);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from the activity's factory (as the hub screens' base does), which builds
        // them from the application component.
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
