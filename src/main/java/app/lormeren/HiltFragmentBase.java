package app.lormeren;

import app.ui.base.BaseScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import compat.ContextUtils;
import components.ComponentManager;
import components.ViewContextWrapper;
import core.ComponentManagerOwner;
import core.Preconditions2;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import providers.ProviderFactory;
import viewmodel.ViewModelFactories;

/**
 * Fragment base that builds its component lazily and injects the base screen's dependencies once,
 * on the first onAttach call.
 */
public abstract class HiltFragmentBase extends BaseScreenFragment implements ComponentManagerOwner {
    public ViewContextWrapper componentContext;
    public boolean contextChecked;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when no context was ever validated, callers get null instead of a wrapper
        // around a null base context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Built only once, so a later attach keeps the first wrapper and its contextChecked
        // result.
        if (componentContext == null) {
            componentContext = new ViewContextWrapper(super.getContext(), this);
            contextChecked = ContextUtils.isValidContext(super.getContext());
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
        // A reattach to another activity would leave the wrapper and injected dependencies tied to
        // the old one, so it fails here instead.
        Preconditions2.checkState(
                componentContext == null
                        || ComponentManager.unwrapActivity(
                        componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void injectOnce() {
        if (!injected) {
            // Set before the work so the second onAttach overload, which also calls this, does not
            // inject again.
            injected = true;
            // Fills the base screen's lazy dependencies straight from the singleton component.
            FirstPageComponent component = (FirstPageComponent) generatedComponent();
            // The cast assumes every subclass instance is a FirstPageFragment; any other subclass
            // throws ClassCastException here.
            BaseScreenFragment fragment = (FirstPageFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) component).singletonComponent;
            // Each dependency is wrapped lazily, so its provider runs only when the fragment first
            // reads it.
            fragment.firstDependency = ProviderFactory.lazy(singletonComponent.firstDependencyProvider);
            fragment.secondDependency = ProviderFactory.lazy(singletonComponent.secondDependencyProvider);
            fragment.thirdDependency = ProviderFactory.lazy(singletonComponent.thirdDependencyProvider);
            fragment.fourthDependency = ProviderFactory.lazy(singletonComponent.fourthDependencyProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment rather
        // than the plain activity context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater,
                this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment come from the
        // component's factory.
        return ViewModelFactories.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
