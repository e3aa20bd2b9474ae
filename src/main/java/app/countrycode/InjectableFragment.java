/*
 * Hilt injection scaffolding shared by several dialog classes. The int variant, fixed at
 * construction, picks a branch in every lifecycle hook. Outside injectFragment, those branches
 * differ only in which identically written helper they call. On attach, either onAttach overload
 * calls the superclass, builds the FragmentContextWrapper once from the host context, and then
 * fills the dialog's fields once from the component. That component comes from one
 * FragmentComponentManager created lazily under componentLock. getContext and onGetLayoutInflater
 * hand out Hilt context wrappers instead of the raw host context, and view models get Hilt's
 * fragment factory.
 */
package app.countrycode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsManager;
import app.config.remote.RemoteConfigRepository;
import app.lifecycle.ApplicationComponent;
import app.lifecycle.FragmentComponent;
import app.prefs.AppPreferences;
import app.rating.RateBottomSheetDialog;
import app.ui.base.BaseDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Shared injection base for several dialogs; variant selects the concrete dialog: 0
 * ConfirmDeleteFriend, 1 ConfirmDeleteZone, 2 PermissionRequest, 3 Help, 4 BackgroundLocation, 5
 * BackgroundLocationDirectly, 6 PermissionDenied, 7 RateBottomSheet; each casts the component to its injector marker.
 */
public abstract class InjectableFragment extends BaseDialog implements GeneratedComponentManager<Object> {
   
   /**
    * Created on first use by generatedComponent and its helpers while holding componentLock. It is
    * volatile so that the unlocked null check in those methods sees a manager that another thread
    * has fully published.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Built by the first inject*Context call from super.getContext(), and this class never replaces
    * it afterwards. getContext returns it, and onAttach(Activity) compares the activity inside it
    * against a newly attached one.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Lock object for creating componentManager. It is final, so all threads synchronize on the
    * same monitor.
    */
   public final Object componentLock = new Object();
   /**
    * Copied from FragmentGetContextFix when the wrapper is built. While it is false, getContext
    * returns null once the host context is gone. While it is true, getContext keeps returning the
    * stored wrapper instead.
    */
   public boolean disableGetContext;
   /**
    * Becomes true on the first injectFragment call. Later calls, whether from the other onAttach
    * overload or from a repeated attach, then skip injection.
    */
   public boolean injected;
   // selects which concrete dialog this instance is injected as
   public final int variant;
   
   /**
    * layoutId is passed through to BaseDialog. Because variant is final, every switch in this
    * class takes the same branch for the whole life of one instance.
    */
   public InjectableFragment(int layoutId, int variant) {
      super(layoutId);
      this.variant = variant;
      this.injected = false;
   }
   
   /**
    * Reached only from generatedComponent, for variant 3. It creates componentManager if needed
    * and then returns the component the manager generates. The helpers for variants 4, 5 and 6
    * below have identical bodies.
    */
   private final Object helpDialogComponent() {
      // Double-checked locking. The outer check avoids taking the lock once the manager exists.
      // The inner check stops two threads that both saw null from each creating a manager, with
      // one overwriting the other.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      // Each helper returns here directly, bypassing the shared return at the end of
      // generatedComponent.
      return this.componentManager.generatedComponent();
   }
   
   /**
    * Same as helpDialogComponent; used for variant 4.
    */
   private final Object backgroundLocationDialogComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
   
   /**
    * Same as helpDialogComponent; used for variant 5.
    */
   private final Object backgroundLocationDirectlyDialogComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
   
   /**
    * Same as helpDialogComponent; used for variant 6.
    */
   private final Object permissionDeniedDialogComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
   
   /**
    * Returns the component for this dialog from the one shared componentManager, creating the
    * manager on the first call. Variants 3 to 6 return through their helper. Variants 0 to 2, and
    * any other value, create the manager inline and break to the shared return. Example: variant 7
    * takes default, builds the manager if it is null, then returns its component; variant 5
    * returns backgroundLocationDirectlyDialogComponent().
    */
   @Override
   public final Object generatedComponent() {
      switch (this.variant) {
         default:
            if (this.componentManager == null) {
               Object lock = this.componentLock;
               synchronized (lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                  }
               }
            }
            break;
         case 6:
            return permissionDeniedDialogComponent();
         case 5:
            return backgroundLocationDirectlyDialogComponent();
         case 4:
            return backgroundLocationDialogComponent();
         case 3:
            return helpDialogComponent();
         // Variants 0, 1 and 2 repeat the inline creation used by default rather than calling a
         // helper, and all three break to the shared return.
         case 2:
            if (this.componentManager == null) {
               Object lock = this.componentLock;
               synchronized (lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                  }
               }
            }
            break;
         case 1:
            if (this.componentManager == null) {
               Object lock = this.componentLock;
               synchronized (lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                  }
               }
            }
            break;
         case 0:
            if (this.componentManager == null) {
               Object lock = this.componentLock;
               synchronized (lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                  }
               }
            }
            break;
      }
   
      // Only the inline branches reach this line, and each of them made componentManager non-null
      // first.
      return this.componentManager.generatedComponent();
   }
   
   /**
    * Returns the Hilt wrapper in place of the host context. Each branch applies the same rule and
    * differs only in its inject helper, and those helpers have matching bodies. Example: before
    * attach, super.getContext() is null and disableGetContext is false, so the result is null.
    * Once attached, the call returns the wrapper built at attach time, or builds one here if none
    * exists.
    */
   @Override
   public final Context getContext() {
      FragmentContextWrapper wrapper;
      switch (this.variant) {
         default:
            // A null host context means the fragment is detached, and returning null then matches
            // plain Fragment behaviour unless the fix flag says to keep the wrapper. Otherwise the
            // inject call builds the wrapper only if none exists.
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectDefaultContext();
               wrapper = this.componentContext;
            }
            break;
         case 6:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectPermissionDeniedContext();
               wrapper = this.componentContext;
            }
            break;
         case 5:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectBackgroundLocationDirectlyContext();
               wrapper = this.componentContext;
            }
            break;
         case 4:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectBackgroundLocationContext();
               wrapper = this.componentContext;
            }
            break;
         case 3:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectHelpContext();
               wrapper = this.componentContext;
            }
            break;
         case 2:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectPermissionRequestContext();
               wrapper = this.componentContext;
            }
            break;
         case 1:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectConfirmDeleteZoneContext();
               wrapper = this.componentContext;
            }
            break;
         case 0:
            if (super.getContext() == null && !this.disableGetContext) {
               wrapper = null;
            } else {
               this.injectConfirmDeleteFriendContext();
               wrapper = this.componentContext;
            }
      }
   
      return wrapper;
   }
   
   /**
    * Every branch wraps the superclass factory in Hilt's fragment factory, so Hilt can build the
    * view models requested through this dialog, with the superclass factory as fallback.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (this.variant) {
         default:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 6:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 5:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 4:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 3:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 2:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 1:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 0:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }
   
   /**
    * Builds componentContext from the current host context and records the fix flag, but only when
    * no wrapper exists yet. Repeat calls from getContext and the onAttach overloads are no-ops, so
    * the first call fixes both values. Used for variants outside 0 to 6; the seven methods below
    * have the same body.
    */
   public void injectDefaultContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Checked only on that first call, after the wrapper is made; a later change in the host
         // does not update the flag.
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 0.
    */
   public void injectConfirmDeleteFriendContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 1.
    */
   public void injectConfirmDeleteZoneContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 2.
    */
   public void injectPermissionRequestContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 3.
    */
   public void injectHelpContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 4.
    */
   public void injectBackgroundLocationContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 5.
    */
   public void injectBackgroundLocationDirectlyContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Same body as injectDefaultContext; called for variant 6.
    */
   public void injectPermissionDeniedContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.disableGetContext = fixDisabled;
      }
   }
   
   /**
    * Each branch calls the superclass, builds the context wrapper, and then injects fields. Both
    * inject steps skip work already done, so a repeated call neither rebuilds the wrapper nor
    * injects again.
    */
   @Override
   public final void onAttach(Context context) {
      switch (this.variant) {
         default:
            super.onAttach(context);
            this.injectDefaultContext();
            this.injectFragment();
            break;
         case 6:
            super.onAttach(context);
            this.injectPermissionDeniedContext();
            this.injectFragment();
            break;
         case 5:
            super.onAttach(context);
            this.injectBackgroundLocationDirectlyContext();
            this.injectFragment();
            break;
         case 4:
            super.onAttach(context);
            this.injectBackgroundLocationContext();
            this.injectFragment();
            break;
         case 3:
            super.onAttach(context);
            this.injectHelpContext();
            this.injectFragment();
            break;
         case 2:
            super.onAttach(context);
            this.injectPermissionRequestContext();
            this.injectFragment();
            break;
         case 1:
            super.onAttach(context);
            this.injectConfirmDeleteZoneContext();
            this.injectFragment();
            break;
         case 0:
            super.onAttach(context);
            this.injectConfirmDeleteFriendContext();
            this.injectFragment();
            break;
      }
   }
   
   /**
    * Every branch clones the superclass inflater around a new Hilt wrapper of that inflater, so
    * views inflated for this dialog get a wrapped context. A fresh wrapper is made on each call,
    * and componentContext is neither read nor changed here.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater;
      switch (this.variant) {
         default:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 6:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 5:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 4:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 3:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 2:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 1:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
         case 0:
            inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
      }
   }
   
   /**
    * Takes the same steps as onAttach(Context), plus a check, before injecting, that any wrapper
    * left from an earlier attach belongs to this very activity.
    */
   @Override
   public final void onAttach(Activity activity) {
      FragmentContextWrapper wrapper;
      boolean sameActivity;
      switch (this.variant) {
         default:
            super.onAttach(activity);
            wrapper = this.componentContext;
            // A missing wrapper means this is the first attach, so the check passes. Otherwise the
            // activity inside the wrapper must be the same object as the new one; an equal but
            // distinct activity fails.
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            // Throws with this message when the check failed, for example when a retained fragment
            // is reattached to a recreated activity. componentContext is never rebuilt, so it
            // would still wrap the old activity.
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectDefaultContext();
            this.injectFragment();
            break;
         case 6:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectPermissionDeniedContext();
            this.injectFragment();
            break;
         case 5:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectBackgroundLocationDirectlyContext();
            this.injectFragment();
            break;
         case 4:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectBackgroundLocationContext();
            this.injectFragment();
            break;
         case 3:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectHelpContext();
            this.injectFragment();
            break;
         case 2:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectPermissionRequestContext();
            this.injectFragment();
            break;
         case 1:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectConfirmDeleteZoneContext();
            this.injectFragment();
            break;
         case 0:
            super.onAttach(activity);
            wrapper = this.componentContext;
            if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
               sameActivity = true;
            } else {
               sameActivity = false;
            }
   
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.injectConfirmDeleteFriendContext();
            this.injectFragment();
      }
   }
   
   /**
    * Copies application-scoped dependencies (remote config, preferences) into the dialog fields.
    */
   public final void injectFragment() {
      // The variant picks the concrete dialog class that this instance is cast to, and an instance
      // that is not that class throws ClassCastException. The fields are filled from the providers
      // on the component's appComponent, with one get() call each.
      switch (this.variant) {
         default:
            if (!this.injected) {
               // Set before the component is fetched, so a later call from either onAttach
               // overload finds it true and does nothing.
               this.injected = true;
               // The component returned for each variant is expected to implement the cast
               // interface, and also FragmentComponent.
               // Variant 7 is the rating sheet, which also takes the analytics manager.
               Object injector = this.generatedComponent();
               // This cast means any variant outside 0 to 6 is valid only for a
               // RateBottomSheetDialog instance.
               RateBottomSheetDialog dialog = (RateBottomSheetDialog)this;
               // No marker interface is cast here; the component is read directly as
               // FragmentComponent to reach appComponent.
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               // Each get() result is stored on the dialog. Whether separate dialogs share the
               // same object depends on how appComponent's providers are scoped.
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
               dialog.analyticsManager = (AnalyticsManager)component.analyticsManager.get();
            }
            break;
         case 6:
            if (!this.injected) {
               this.injected = true;
               // The marker cast checks only the component's type; the fields themselves come from
               // FragmentComponent.appComponent below. Variants 0 to 5 follow the same pattern,
               // each with its own marker and dialog class.
               PermissionDeniedDialogInjector injector = (PermissionDeniedDialogInjector)this.generatedComponent();
               // The cast checks that this instance is a PermissionDeniedDialog. The fields are
               // then assigned through the BaseDialog type, which variants 0 to 6 share.
               BaseDialog dialog = (PermissionDeniedDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 5:
            if (!this.injected) {
               this.injected = true;
               BackgroundLocationDirectlyDialogInjector injector = (BackgroundLocationDirectlyDialogInjector)this.generatedComponent();
               BaseDialog dialog = (BackgroundLocationDirectlyDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 4:
            if (!this.injected) {
               this.injected = true;
               FragmentEntryPoint injector = (FragmentEntryPoint)this.generatedComponent();
               BaseDialog dialog = (BackgroundLocationDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 3:
            if (!this.injected) {
               this.injected = true;
               ComponentEntryPoint injector = (ComponentEntryPoint)this.generatedComponent();
               BaseDialog dialog = (HelpDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 2:
            if (!this.injected) {
               this.injected = true;
               ScreenEntryPoint injector = (ScreenEntryPoint)this.generatedComponent();
               BaseDialog dialog = (PermissionRequestDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 1:
            if (!this.injected) {
               this.injected = true;
               DialogInjectorMarker injector = (DialogInjectorMarker)this.generatedComponent();
               BaseDialog dialog = (ConfirmDeleteZoneDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
            break;
         case 0:
            if (!this.injected) {
               this.injected = true;
               DialogEntryPoint injector = (DialogEntryPoint)this.generatedComponent();
               BaseDialog dialog = (ConfirmDeleteFriendDialog)this;
               ApplicationComponent component = ((FragmentComponent)injector).appComponent;
               dialog.remoteConfigRepository = (RemoteConfigRepository)component.remoteConfigRepository.get();
               dialog.appPreferences = (AppPreferences)component.appPreferences.get();
            }
      }
   }
}
