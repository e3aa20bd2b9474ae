/*
 * Gives the third intro page fragment its Hilt wiring, which differs from the other two pages only
 * in injecting the analytics manager alone into IntroPage3Fragment. Either onAttach overload wraps
 * the host context and then injects, once per instance. The component manager is made lazily under
 * componentLock and reused by injection and outside callers. getContext and onGetLayoutInflater
 * return the wrapped context, and ViewModels default to HiltViewModelFactory.
 */
package app.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.analytics.AnalyticsManager;
import app.hilt.ComponentManager;
import app.hilt.lifecycle.HiltViewModelFactory;
import app.lifecycle.ApplicationComponent;

public abstract class ThirdPageBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and returned by later getContext calls, including after a detach
     * when the flag allows it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix disabled flag from wrapper creation; getContext reads it
     * when there is no host context.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager published by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ThirdPageBase() {}

    public ThirdPageBase(int i) {
        super(i);
    }

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Makes the wrapper only once; a later attach keeps it, and onAttach(Activity) verifies it
     * matches the attaching activity.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Flag set first so repeated attach calls do not inject twice; the cast below assumes
            // IntroPage3Fragment is the subclass.
            this.injected = true;
            // The generated component is used directly as ApplicationComponent and only its
            // analytics manager is resolved; this page gets no ads manager.
            ApplicationComponent applicationComponent = (ApplicationComponent) generatedComponent();
            ((IntroPage3Fragment) this).analyticsManager = (AnalyticsManager) applicationComponent.analyticsManager.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach leads to another
        // activity; a first attach passes since the wrapper is null.
        Preconditions.checkState(viewContextWrapper == null || ComponentManager.getActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // No activity check here; the wrapper and injection steps do nothing after the first call.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper built from it, so views inflated for this page get
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only with no host context and the flag false; otherwise the existing or newly built
        // wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to HiltViewModelFactory.create
        // for ViewModels requested without an explicit factory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
