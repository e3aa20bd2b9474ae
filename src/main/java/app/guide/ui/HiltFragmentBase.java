/*
 * Connects a set of fragment screens to Hilt dependency injection. When the framework attaches the
 * fragment, the host context is wrapped in a fragment-level context wrapper, and a fragment
 * component manager is created on first demand under a lock. inject() then copies providers from
 * the application component, reached through that fragment component, into fields of the concrete
 * subclass. getContext() and the layout inflater both hand out the wrapping, while view models use
 * the host activity's default factory. All variants share one wrapper, one component manager and
 * one injected flag, each set at most once per instance, and inject() is called only from the two
 * onAttach overrides, after the framework attach call.
 */
package app.guide.ui;

import app.guide.HowToUseComponent;
import app.guide.HowToUseFragment;
import app.guide.InstructionsComponent;
import app.guide.InstructionsFragment;
import app.guide.InstructionsPagerComponent;
import app.guide.InstructionsPagerFragment;

import app.profile.EditProfileComponent;
import app.profile.EditProfileFragment;
import app.profile.FriendsComponent;
import app.profile.FriendsFragment;
import app.profile.SettingsComponent;
import app.profile.SettingsFragment;

import app.nortera.ZoneAlertDetailComponent;
import app.nortera.ZoneAlertDetailFragment;
import app.nortera.NorteRaComponent;
import app.nortera.NorteRaFragment;

import app.lifecycle.ApplicationComponent;
import app.lifecycle.FragmentComponent;

import app.location.LocationTracker;

import app.resources2.UserSessionManager;

import app.ui.base.AppScreen;
import app.ui.base.BindingScreen;

import app.jobs.MainComponent;
import app.jobs.MainFragment;

import app.qrcode.QrCodeComponent;
import app.qrcode.QrCodeFragment;

import friendinfo.FriendInfoComponent;
import friendinfo.FriendInfoFragment;

import app.nearby.NearbyLocationsComponent;
import app.nearby.NearbyLocationsFragment;

import app.friends2.MyFriendsComponent;
import app.friends2.MyFriendsFragment;

import app.zone.create.CreateZoneComponent;
import app.zone.create.CreateZoneFragment;
import app.zone.create.MyZonesComponent;
import app.zone.create.MyZonesFragment;

import app.phonelocator.PhoneNumberLocatorComponent;
import app.phonelocator.PhoneNumberLocatorFragment;

import app.map.PhoneLocatorResultComponent;
import app.map.PhoneLocatorResultFragment;

import app.profile2.SetupProfileComponent;
import app.profile2.SetupProfileFragment;

import app.map2.RealtimeTrackerComponent;
import app.map2.RealtimeTrackerFragment;

import app.permission.ui.RequestPermissionComponent;
import app.permission.ui.RequestPermissionFragment;

import app.lormeren.PelriTixComponent;
import app.lormeren.PelriTixFragment;

import app.pelritix.PreventClosedComponent;
import app.pelritix.PreventClosedFragment;

import app.countrycode.FriendCodeComponent;
import app.ui.fragment.FriendCodeFragment;

import pelritix.howwork.HowWorkComponent;
import pelritix.howwork.HowWorkStablyFragment;

import serviceunknown.ServiceUnknownComponent;
import app.list.ServiceUnknownFragment;

import feedback.FeedbackComponent;
import addfriend.AddFriendFragment;

import app.camera.CameraXManager;
import app.threading.ThreadExecutors;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * One base class serves many fragment screens, and the screen is chosen by the variant passed to
 * the constructor. Every switch below must keep the same numbering. Variant 0 to 25 each have
 * their own case. Any other value, including negatives, takes the default branch, which inject()
 * treats as a PelriTixFragment.
 */
public abstract class HiltFragmentBase extends BindingScreen implements GeneratedComponentManager<Object> {

    // Selects the concrete fragment whose members inject() fills in
    public final int variant;

    /**
     * Context wrapper returned by getContext(). It is built the first time any
     * createComponentManager copy runs while it is still null, and no method here reassigns it
     * afterwards. After the first attach, every later call therefore returns this same object.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Library flag, read once when the wrapper is built. While it is false, getContext() returns
     * null whenever the framework context is null. When it is true, the stored wrapper is returned
     * even then, for example after the fragment has been detached. It stays false until a wrapper
     * exists.
     */
    public boolean fallbackEnabled;
    /**
     * Manager that builds this fragment's component, created lazily. It is volatile so that a
     * thread seeing it non-null outside the lock also sees a fully built object. Every branch of
     * generatedComponent() and every slot helper writes this one field, so there is a single
     * manager per instance whatever the variant.
     */
    public volatile FragmentComponentManager componentSupplier;
    /**
     * Monitor that guards creation of componentSupplier. It is final and assigned once, so every
     * inline branch and every slot helper locks on the same object.
     */
    public final Object componentLock;
    /**
     * Set to true at the start of the first inject() call. Any later call, from either onAttach
     * overload or from a reattach, returns without touching the injected fields again.
     */
    public boolean injected;

    /**
     * Passes the layout resource to the binding base and fixes the variant. The variant is final,
     * so every switch in the class takes the same branch for the life of the object.
     */
    public HiltFragmentBase(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
        // The lock is created in the constructor, so it already exists when the framework delivers
        // attach callbacks that reach generatedComponent().
        componentLock = new Object();
        // Explicit false, the same as the field default. Injection waits for attach.
        injected = false;
    }

    /**
     * Builds the shared context wrapper on the first call and does nothing afterwards. It reads
     * super.getContext() rather than this class's getContext(), because that override calls back
     * into this method and would otherwise recurse. The wrapper and the flag are both derived from
     * the same framework context.
     */
    public void createComponentManager0() {
        // The null check makes repeated calls cheap. onAttach(Context), the nested
        // onAttach(Activity) and every getContext() access all call a copy of this method.
        if (componentManager == null) {
            Context context = super.getContext();
            // Wraps the host context together with this fragment. The cast narrows the library's
            // return type to the wrapper class held in componentManager.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only here, at wrapper creation, so getContext() keeps using the
            // value seen on the first call.
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 1. Like every numbered copy, it is called from that variant's branch of
     * getContext() and from both onAttach overloads.
     */
    public void createComponentManager1() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 2. Every copy writes the same two fields, so the first one to run for an
     * instance settles the wrapper, and the rest find it already set.
     */
    public void createComponentManager2() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 3. It is identical to createComponentManager0, including the use of
     * super.getContext() to avoid re-entering the override.
     */
    public void createComponentManager3() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 4. On a second attach of the same instance the existing wrapper is kept, so
     * the context captured on the first attach remains the one handed out.
     */
    public void createComponentManager4() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 5. It builds nothing if getContext() or an attach callback has already
     * created the wrapper.
     */
    public void createComponentManager5() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 6. Callers reach it only with a live framework context on the first call:
     * getContext() returns early while fallbackEnabled is still false, and the attach callbacks
     * call it after the framework attach call.
     */
    public void createComponentManager6() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 7. Its wrapper is in place before inject() runs for this variant, because
     * both onAttach branches call it first.
     */
    public void createComponentManager7() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 8. The flag it stores is read from the same framework context that the
     * wrapper wraps.
     */
    public void createComponentManager8() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 9. Once it has run, componentManager is never reassigned by any method in
     * this class.
     */
    public void createComponentManager9() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 10. getContext() for this variant relies on it to turn the framework
     * context into the fragment wrapper.
     */
    public void createComponentManager10() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 11, with the same null-checked creation as every other copy.
     */
    public void createComponentManager11() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 12. Both onAttach overloads call it after the framework attach call has set
     * the fragment's context.
     */
    public void createComponentManager12() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 13. Whichever of getContext() or attach runs first creates the wrapper.
     */
    public void createComponentManager13() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 14. The flag stays false until this runs, which is what lets getContext()
     * return null before attach.
     */
    public void createComponentManager14() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 15. inject() for this variant later reaches the wrapper through
     * requireContext() to get the application context.
     */
    public void createComponentManager15() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 16. It calls super.getContext() twice, once for the wrapper and once for
     * the flag, both against the same attached host.
     */
    public void createComponentManager16() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 17. For this variant it is reached from three places: getContext() and the
     * two attach callbacks.
     */
    public void createComponentManager17() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 18. When the wrapper is already present, it returns without reading the
     * framework context at all.
     */
    public void createComponentManager18() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 19. The wrapper it stores is what onAttach(Activity) later compares against
     * a new host activity.
     */
    public void createComponentManager19() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 20. The body is identical; only this variant's branches call it.
     */
    public void createComponentManager20() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 21. It creates nothing for views, which get their own wrapper from
     * onGetLayoutInflater().
     */
    public void createComponentManager21() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 22. The stored wrapper outlives detach, since no method in this class
     * clears it.
     */
    public void createComponentManager22() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 23, making the same two assignments under the same null check.
     */
    public void createComponentManager23() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 24. Both onAttach branches call it just before inject() resolves this
     * variant's session manager and location tracker.
     */
    public void createComponentManager24() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy for variant 25, the highest numbered case.
     */
    public void createComponentManager25() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy reached only from the default branches of getContext() and both onAttach overloads, so
     * it serves every variant outside 0 to 25. No case label carries the number 26.
     */
    public void createComponentManager26() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the fragment-level component, creating its manager on the first call with
     * double-checked locking. Variants 0 to 2 and the default branch do this inline; variants 3 to
     * 25 go through the getComponentSlot helpers. Every path reads and writes the same
     * componentSupplier, so one manager is made per instance. Callers cast the result to the
     * screen's own component type, as inject() does.
     */
    @Override
    public final Object generatedComponent() {
        switch(variant) {
            case 0: {
                // The first check runs without the lock, so the common case, a manager that
                // already exists, needs no synchronization.
                if (componentSupplier == null) {
                    // Only one thread at a time may create the manager; any other thread waits
                    // here.
                    synchronized (componentLock) {
                        // Second check inside the lock. A thread that waited while another created
                        // the manager must not replace it.
                        if (componentSupplier == null) {
                            // The manager receives this fragment and builds the component from it
                            // when asked.
                            componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                // The volatile field is non-null here, because either the first check saw it set
                // or a thread set it under the lock. The component itself comes from the manager's
                // own generatedComponent().
                return componentSupplier.generatedComponent();
            }
            // Cases 1 and 2 repeat case 0's inline block instead of using a slot helper. The
            // behaviour is the same.
            case 1: {
                if (componentSupplier == null) {
                    synchronized (componentLock) {
                        if (componentSupplier == null) {
                            componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentSupplier.generatedComponent();
            }
            case 2: {
                if (componentSupplier == null) {
                    synchronized (componentLock) {
                        if (componentSupplier == null) {
                            componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentSupplier.generatedComponent();
            }
            // From case 3 on, the same double-checked creation lives in one private helper per
            // variant. Each helper writes the shared componentSupplier, so inline and helper paths
            // give the caller the same result.
            case 3: {
                return getComponentSlot3();
            }
            case 4: {
                return getComponentSlot4();
            }
            case 5: {
                return getComponentSlot5();
            }
            case 6: {
                return getComponentSlot6();
            }
            case 7: {
                return getComponentSlot7();
            }
            case 8: {
                return getComponentSlot8();
            }
            // The helpers below are defined in no particular numeric order; each case names its
            // own helper.
            case 9: {
                return getComponentSlot9();
            }
            case 10: {
                return getComponentSlot10();
            }
            case 11: {
                return getComponentSlot11();
            }
            case 12: {
                return getComponentSlot12();
            }
            case 13: {
                return getComponentSlot13();
            }
            case 14: {
                return getComponentSlot14();
            }
            case 15: {
                return getComponentSlot15();
            }
            case 16: {
                return getComponentSlot16();
            }
            case 17: {
                return getComponentSlot17();
            }
            case 18: {
                return getComponentSlot18();
            }
            case 19: {
                return getComponentSlot19();
            }
            case 20: {
                return getComponentSlot20();
            }
            case 21: {
                return getComponentSlot21();
            }
            case 22: {
                return getComponentSlot22();
            }
            case 23: {
                return getComponentSlot23();
            }
            case 24: {
                return getComponentSlot24();
            }
            // Variant 25 is the highest numbered case; any larger value falls through to the
            // default branch.
            case 25: {
                return getComponentSlot25();
            }
            // Negative numbers and any value above 25 land here. The inline block matches case 0,
            // and inject() then casts the returned component to the PelriTix screen type.
            default: {
                if (componentSupplier == null) {
                    synchronized (componentLock) {
                        if (componentSupplier == null) {
                            componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentSupplier.generatedComponent();
            }
        }
    }

    /**
     * Returns the fragment's wrapped context instead of the raw host, so code that asks the
     * fragment for a context gets one tied to the fragment component. Every branch, default
     * included, runs the same three steps and differs only in which createComponentManager copy it
     * calls.
     */
    @Override
    public final Context getContext() {
        switch(variant) {
            case 0: {
                // Before the first attach, super.getContext() is null and fallbackEnabled is still
                // false, so this returns null, as a plain fragment would. After an attach that
                // read the flag as true, a later null base context skips this return, and the
                // saved wrapper is handed out instead.
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                // Reaching here with a null base context means fallbackEnabled is true. That flag
                // is set only after the wrapper exists, so this call does nothing in that case.
                createComponentManager0();
                // Returns the stored wrapper, not the current framework context, so callers get
                // the wrapper built on the first call.
                return componentManager;
            }
            // Variants 1 to 25 repeat the case 0 steps, each with its own copy of
            // createComponentManager.
            case 1: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager1();
                return componentManager;
            }
            case 2: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager2();
                return componentManager;
            }
            case 3: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager3();
                return componentManager;
            }
            case 4: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager4();
                return componentManager;
            }
            case 5: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager5();
                return componentManager;
            }
            case 6: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager6();
                return componentManager;
            }
            case 7: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager7();
                return componentManager;
            }
            case 8: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager8();
                return componentManager;
            }
            case 9: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager9();
                return componentManager;
            }
            case 10: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager10();
                return componentManager;
            }
            case 11: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager11();
                return componentManager;
            }
            case 12: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager12();
                return componentManager;
            }
            case 13: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager13();
                return componentManager;
            }
            case 14: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager14();
                return componentManager;
            }
            case 15: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager15();
                return componentManager;
            }
            case 16: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager16();
                return componentManager;
            }
            case 17: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager17();
                return componentManager;
            }
            case 18: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager18();
                return componentManager;
            }
            case 19: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager19();
                return componentManager;
            }
            case 20: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager20();
                return componentManager;
            }
            case 21: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager21();
                return componentManager;
            }
            case 22: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager22();
                return componentManager;
            }
            case 23: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager23();
                return componentManager;
            }
            case 24: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager24();
                return componentManager;
            }
            case 25: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager25();
                return componentManager;
            }
            // Variants outside 0 to 25 use createComponentManager26, which no numbered case calls.
            default: {
                if (super.getContext() == null && !fallbackEnabled) {
                    return null;
                }
                createComponentManager26();
                return componentManager;
            }
        }
    }

    /**
     * Hands out a clone of the framework inflater whose context is a new fragment wrapper, so
     * views inflated for this fragment see the fragment through their context. Unlike
     * getContext(), nothing is cached here: every call builds a new wrapper instead of reusing
     * componentManager. All branches are identical.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch(variant) {
            case 0: {
                // The super call yields the inflater the framework would have used. Cloning leaves
                // that original inflater unchanged.
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // This wrapper is built around the inflater itself, through a different overload
                // from the one that builds componentManager.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 17: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 18: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 19: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 20: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 21: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 22: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 23: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 24: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 25: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            // Variants outside 0 to 25 get the same cloned inflater, since this method has no
            // variant-specific step.
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Gives the fragment the host activity's default view model factory instead of its own, so
     * view models created through the fragment's default factory are built by the activity's
     * factory. requireActivity() throws IllegalStateException when the fragment has no activity,
     * so this must not be called before attach or after detach.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(variant) {
            case 0: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 1: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 2: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 3: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 4: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 5: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 6: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 7: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 8: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 9: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 10: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 11: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 12: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 13: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 14: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 15: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 16: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 17: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 18: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 19: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 20: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 21: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 22: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 23: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 24: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            case 25: {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                // The default branch returns the activity's factory as well, so the choice of
                // factory never depends on the variant.
                return requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }

    /**
     * Attach entry point for every variant: the framework attach call runs first, then the wrapper
     * is built, then fields are injected. When the super chain reaches androidx
     * Fragment.onAttach(Context) and the host is an activity, it forwards to onAttach(Activity),
     * which reaches the override below. That nested call already builds the wrapper and injects,
     * so the two calls after super here find both done and do nothing.
     */
    @Override
    public final void onAttach(Context context) {
        switch(variant) {
            case 0: {
                // Runs first, so the fragment is attached and super.getContext() is non-null
                // before createComponentManager reads it.
                super.onAttach(context);
                // The wrapper must exist before inject(). Variant 15's injection reads it back
                // through requireContext().
                createComponentManager0();
                // When the host is an activity this call does nothing, because the nested
                // onAttach(Activity) has already set injected.
                inject();
                break;
            }
            case 1: {
                super.onAttach(context);
                createComponentManager1();
                inject();
                break;
            }
            case 2: {
                super.onAttach(context);
                createComponentManager2();
                inject();
                break;
            }
            case 3: {
                super.onAttach(context);
                createComponentManager3();
                inject();
                break;
            }
            case 4: {
                super.onAttach(context);
                createComponentManager4();
                inject();
                break;
            }
            case 5: {
                super.onAttach(context);
                createComponentManager5();
                inject();
                break;
            }
            case 6: {
                super.onAttach(context);
                createComponentManager6();
                inject();
                break;
            }
            case 7: {
                super.onAttach(context);
                createComponentManager7();
                inject();
                break;
            }
            case 8: {
                super.onAttach(context);
                createComponentManager8();
                inject();
                break;
            }
            case 9: {
                super.onAttach(context);
                createComponentManager9();
                inject();
                break;
            }
            case 10: {
                super.onAttach(context);
                createComponentManager10();
                inject();
                break;
            }
            case 11: {
                super.onAttach(context);
                createComponentManager11();
                inject();
                break;
            }
            case 12: {
                super.onAttach(context);
                createComponentManager12();
                inject();
                break;
            }
            case 13: {
                super.onAttach(context);
                createComponentManager13();
                inject();
                break;
            }
            case 14: {
                super.onAttach(context);
                createComponentManager14();
                inject();
                break;
            }
            case 15: {
                super.onAttach(context);
                createComponentManager15();
                inject();
                break;
            }
            case 16: {
                super.onAttach(context);
                createComponentManager16();
                inject();
                break;
            }
            case 17: {
                super.onAttach(context);
                createComponentManager17();
                inject();
                break;
            }
            case 18: {
                super.onAttach(context);
                createComponentManager18();
                inject();
                break;
            }
            case 19: {
                super.onAttach(context);
                createComponentManager19();
                inject();
                break;
            }
            case 20: {
                super.onAttach(context);
                createComponentManager20();
                inject();
                break;
            }
            case 21: {
                super.onAttach(context);
                createComponentManager21();
                inject();
                break;
            }
            case 22: {
                super.onAttach(context);
                createComponentManager22();
                inject();
                break;
            }
            case 23: {
                super.onAttach(context);
                createComponentManager23();
                inject();
                break;
            }
            case 24: {
                super.onAttach(context);
                createComponentManager24();
                inject();
                break;
            }
            case 25: {
                super.onAttach(context);
                createComponentManager25();
                inject();
                break;
            }
            // Variants outside 0 to 25 use createComponentManager26 here too, matching
            // getContext().
            default: {
                super.onAttach(context);
                createComponentManager26();
                inject();
                break;
            }
        }
    }

    /**
     * Older activity-based attach callback, reached either directly or through the nested call
     * from onAttach(Context). Before building anything, it checks that an existing wrapper, if
     * there is one, belongs to this same activity. A fragment instance kept across activities
     * would reach a second attach with another activity and stop there.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch(variant) {
            case 0: {
                super.onAttach(activity);
                // Snapshot of the wrapper from any earlier attach. It is null on the first attach,
                // which passes the check at once.
                FragmentContextWrapper viewContextWrapper = componentManager;
                // Throws with this message when the earlier wrapper resolves to a different
                // activity. Example: attached to activity A, detached, then attached to B;
                // findActivity returns A, A is not B, and the call throws before inject() runs.
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is built only after the check. On a repeat attach with the same
                // activity this does nothing.
                createComponentManager0();
                // When attach started from onAttach(Context), this is the first inject() call; the
                // later call there finds injected already true.
                inject();
                break;
            }
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager1();
                inject();
                break;
            }
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager2();
                inject();
                break;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager3();
                inject();
                break;
            }
            case 4: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager4();
                inject();
                break;
            }
            case 5: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager5();
                inject();
                break;
            }
            case 6: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager6();
                inject();
                break;
            }
            case 7: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager7();
                inject();
                break;
            }
            case 8: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager8();
                inject();
                break;
            }
            case 9: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager9();
                inject();
                break;
            }
            case 10: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager10();
                inject();
                break;
            }
            case 11: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager11();
                inject();
                break;
            }
            case 12: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager12();
                inject();
                break;
            }
            case 13: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager13();
                inject();
                break;
            }
            case 14: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager14();
                inject();
                break;
            }
            case 15: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager15();
                inject();
                break;
            }
            case 16: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager16();
                inject();
                break;
            }
            case 17: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager17();
                inject();
                break;
            }
            case 18: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager18();
                inject();
                break;
            }
            case 19: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager19();
                inject();
                break;
            }
            case 20: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager20();
                inject();
                break;
            }
            case 21: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager21();
                inject();
                break;
            }
            case 22: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager22();
                inject();
                break;
            }
            case 23: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager23();
                inject();
                break;
            }
            case 24: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager24();
                inject();
                break;
            }
            case 25: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager25();
                inject();
                break;
            }
            // The default branch applies the same activity check before using
            // createComponentManager26.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper viewContextWrapper = componentManager;
                Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager26();
                inject();
                break;
            }
        }
    }

    // Fills the injected members once, from the singleton component reached through the fragment component
    public final void inject() {
        switch(variant) {
            // Steps shared by every case below: set the flag, fetch the component and cast it to
            // this screen's type, reach the application component through FragmentComponent, then
            // assign lazies and direct instances. Variants 0 to 6, 11 and 20, and the default
            // branch, receive only the six shared lazies.
            case 0: {
                // This guard keeps each field assigned once, even though both onAttach overloads
                // call inject().
                if (!injected) {
                    // The flag is set before any lookup, so any call made later, including one
                    // made while this block is still running, returns immediately.
                    injected = true;
                    // Throws ClassCastException if generatedComponent() built a different
                    // component type. This ties case 0 to the screen class constructed with
                    // variant 0.
                    EnsureAppNotClosedComponent component = (EnsureAppNotClosedComponent) generatedComponent();
                    // The cast confirms this instance is the subclass for variant 0. The reference
                    // is typed AppScreen because only the shared fields are set.
                    AppScreen fragment = (EnsureAppNotClosedFragment) this;
                    // The screen component is read as FragmentComponent to reach its appComponent
                    // field. That is the application-wide component whose providers fill every
                    // field here.
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    // DoubleCheck.lazy wraps the provider, so the value is fetched on the first
                    // get() and the same instance is returned afterwards. Nothing is created
                    // during attach.
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 1 receives the same six lazies through HowToUseComponent.
            case 1: {
                if (!injected) {
                    injected = true;
                    HowToUseComponent component = (HowToUseComponent) generatedComponent();
                    AppScreen fragment = (HowToUseFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 2 also receives only the six shared lazies.
            case 2: {
                if (!injected) {
                    injected = true;
                    InstructionsComponent component = (InstructionsComponent) generatedComponent();
                    AppScreen fragment = (InstructionsFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 3 reaches the application component through the same FragmentComponent cast,
            // whatever its own component type.
            case 3: {
                if (!injected) {
                    injected = true;
                    InstructionsPagerComponent component = (InstructionsPagerComponent) generatedComponent();
                    AppScreen fragment = (InstructionsPagerFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // In variant 4 the component type and the fragment type come from the same package;
            // both casts must match the subclass built with variant 4.
            case 4: {
                if (!injected) {
                    injected = true;
                    HowWorkComponent component = (HowWorkComponent) generatedComponent();
                    AppScreen fragment = (HowWorkStablyFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 5 receives only the six lazies.
            case 5: {
                if (!injected) {
                    injected = true;
                    ServiceUnknownComponent component = (ServiceUnknownComponent) generatedComponent();
                    AppScreen fragment = (ServiceUnknownFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 6 receives only the six lazies, like variants 0 to 5.
            case 6: {
                if (!injected) {
                    injected = true;
                    PreventClosedComponent component = (PreventClosedComponent) generatedComponent();
                    AppScreen fragment = (PreventClosedFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 7 adds one eager field: the user session manager is fetched with get()
            // during attach, not through a Lazy.
            case 7: {
                if (!injected) {
                    injected = true;
                    EditProfileComponent component = (EditProfileComponent) generatedComponent();
                    // The reference is typed as the concrete class because userSessionManager is
                    // assigned through it, in addition to the shared fields.
                    EditProfileFragment fragment = (EditProfileFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    // get() runs the provider at once; the cast narrows its result to
                    // UserSessionManager.
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 8 takes two eager instances, the session manager and then the location
            // tracker, both resolved during attach in that order.
            case 8: {
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) generatedComponent();
                    SettingsFragment fragment = (SettingsFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                    // Unlike the lazies, the location tracker is fetched from its provider right
                    // here, during attach.
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 9 takes the location tracker eagerly, but not the session manager.
            case 9: {
                if (!injected) {
                    injected = true;
                    FriendsComponent component = (FriendsComponent) generatedComponent();
                    FriendsFragment fragment = (FriendsFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 10 matches variant 7: six lazies plus the session manager.
            case 10: {
                if (!injected) {
                    injected = true;
                    ZoneAlertDetailComponent component = (ZoneAlertDetailComponent) generatedComponent();
                    ZoneAlertDetailFragment fragment = (ZoneAlertDetailFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 11 receives only the shared lazies, so an AppScreen reference is enough.
            case 11: {
                if (!injected) {
                    injected = true;
                    NorteRaComponent component = (NorteRaComponent) generatedComponent();
                    AppScreen fragment = (NorteRaFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 12 matches variant 8: session manager first, then location tracker, both
            // eager.
            case 12: {
                if (!injected) {
                    injected = true;
                    MainComponent component = (MainComponent) generatedComponent();
                    MainFragment fragment = (MainFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 13 reads its component as FeedbackComponent while the instance is an
            // AddFriendFragment. Both casts must hold for this case to run.
            case 13: {
                if (!injected) {
                    injected = true;
                    FeedbackComponent component = (FeedbackComponent) generatedComponent();
                    AddFriendFragment fragment = (AddFriendFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    // The session manager goes into the subclass field named firebaseViewModel,
                    // which holds a UserSessionManager.
                    fragment.firebaseViewModel = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 14 stores the session manager in the subclass field named factory.
            case 14: {
                if (!injected) {
                    injected = true;
                    FriendCodeComponent component = (FriendCodeComponent) generatedComponent();
                    FriendCodeFragment fragment = (FriendCodeFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.factory = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 15 is the only case that constructs an object itself rather than taking it
            // from a provider. requireContext() goes through the getContext() override and returns
            // the wrapper built just before inject(). Its application context is passed on, so the
            // camera manager holds the application context, not the fragment's. The thread
            // executors are fetched with get() at once, not through the lazy wrapper.
            case 15: {
                if (!injected) {
                    injected = true;
                    QrCodeComponent component = (QrCodeComponent) generatedComponent();
                    QrCodeFragment fragment = (QrCodeFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    // The camera manager is made before the session manager, during attach.
                    fragment.cameraXManager = new CameraXManager(requireContext().getApplicationContext(), (ThreadExecutors) singletonComponent.threadExecutors.get());
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 16, like variants 13 and 18, puts the session manager in firebaseViewModel.
            case 16: {
                if (!injected) {
                    injected = true;
                    FriendInfoComponent component = (FriendInfoComponent) generatedComponent();
                    FriendInfoFragment fragment = (FriendInfoFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.firebaseViewModel = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 17 gets the shared lazies plus the session manager in userSessionManager.
            case 17: {
                if (!injected) {
                    injected = true;
                    NearbyLocationsComponent component = (NearbyLocationsComponent) generatedComponent();
                    NearbyLocationsFragment fragment = (NearbyLocationsFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 18 matches variant 16: the session manager goes into firebaseViewModel.
            case 18: {
                if (!injected) {
                    injected = true;
                    MyFriendsComponent component = (MyFriendsComponent) generatedComponent();
                    MyFriendsFragment fragment = (MyFriendsFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.firebaseViewModel = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 19 adds only the session manager, in userSessionManager.
            case 19: {
                if (!injected) {
                    injected = true;
                    CreateZoneComponent component = (CreateZoneComponent) generatedComponent();
                    CreateZoneFragment fragment = (CreateZoneFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 20 receives only the six lazies, so an AppScreen reference is enough.
            case 20: {
                if (!injected) {
                    injected = true;
                    MyZonesComponent component = (MyZonesComponent) generatedComponent();
                    AppScreen fragment = (MyZonesFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
            // Variant 21 matches variant 9: the location tracker is its only eager field.
            case 21: {
                if (!injected) {
                    injected = true;
                    PhoneNumberLocatorComponent component = (PhoneNumberLocatorComponent) generatedComponent();
                    PhoneNumberLocatorFragment fragment = (PhoneNumberLocatorFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 22 resolves the session manager and then the location tracker.
            case 22: {
                if (!injected) {
                    injected = true;
                    PhoneLocatorResultComponent component = (PhoneLocatorResultComponent) generatedComponent();
                    PhoneLocatorResultFragment fragment = (PhoneLocatorResultFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 23 resolves the location tracker before the session manager, the reverse of
            // variants 22, 24 and 25. Each get() may create its instance, so the order decides
            // which is built first.
            case 23: {
                if (!injected) {
                    injected = true;
                    SetupProfileComponent component = (SetupProfileComponent) generatedComponent();
                    SetupProfileFragment fragment = (SetupProfileFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                }
                break;
            }
            // Variant 24 resolves the session manager and then the location tracker, like variant
            // 22.
            case 24: {
                if (!injected) {
                    injected = true;
                    RealtimeTrackerComponent component = (RealtimeTrackerComponent) generatedComponent();
                    RealtimeTrackerFragment fragment = (RealtimeTrackerFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Variant 25, the last numbered case, takes the same two eager fields in the same
            // order as variant 24.
            case 25: {
                if (!injected) {
                    injected = true;
                    RequestPermissionComponent component = (RequestPermissionComponent) generatedComponent();
                    RequestPermissionFragment fragment = (RequestPermissionFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                    fragment.userSessionManager = (UserSessionManager) singletonComponent.userSessionManager.get();
                    fragment.locationTracker = (LocationTracker) singletonComponent.locationTracker.get();
                }
                break;
            }
            // Every variant outside 0 to 25 is injected as a PelriTixFragment. Such an
            // instance must actually be that subclass, or the cast below throws.
            default: {
                if (!injected) {
                    injected = true;
                    // generatedComponent() also takes its default branch for these variants, so
                    // the component comes from the same inline path as variant 0.
                    PelriTixComponent component = (PelriTixComponent) generatedComponent();
                    AppScreen fragment = (PelriTixFragment) this;
                    ApplicationComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    fragment.appPreferencesLazy = DoubleCheck.lazy(singletonComponent.appPreferences);
                    fragment.analyticsLazy = DoubleCheck.lazy(singletonComponent.analyticsManager);
                    fragment.adsManagerLazy = DoubleCheck.lazy(singletonComponent.adsManager);
                    fragment.sessionManagerLazy = DoubleCheck.lazy(singletonComponent.threadExecutors);
                    fragment.remoteConfigLazy = DoubleCheck.lazy(singletonComponent.remoteConfigRepository);
                    fragment.networkConnectionManagerLazy = DoubleCheck.lazy(singletonComponent.networkMonitor);
                }
                break;
            }
        }
    }

    /**
     * Double-checked creation used by generatedComponent() for variant 25. Like every slot helper,
     * it writes the shared componentSupplier.
     */
    private final Object getComponentSlot25() {
        if (componentSupplier == null) {
            Object lock;
            // Copying the final field into a local does not change behaviour. The lock is the same
            // object for every helper and every inline branch.
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 17, with the same double-checked creation as the other helpers.
     */
    private final Object getComponentSlot17() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 18. If another variant's path already built the manager, only the unlocked
     * first check runs.
     */
    private final Object getComponentSlot18() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 23. inject() casts its result to the variant 23 component type.
     */
    private final Object getComponentSlot23() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 21; it returns the component from the shared manager.
     */
    private final Object getComponentSlot21() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 22. The second check inside the lock stops a waiting thread from replacing
     * a manager another thread has just created.
     */
    private final Object getComponentSlot22() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 19.
     */
    private final Object getComponentSlot19() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 15. inject() calls it before it builds that variant's camera manager.
     */
    private final Object getComponentSlot15() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 3, the first variant that goes through a helper rather than the inline
     * block.
     */
    private final Object getComponentSlot3() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 9.
     */
    private final Object getComponentSlot9() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 24.
     */
    private final Object getComponentSlot24() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 16.
     */
    private final Object getComponentSlot16() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 5.
     */
    private final Object getComponentSlot5() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 6.
     */
    private final Object getComponentSlot6() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 13. inject() casts its result to FeedbackComponent.
     */
    private final Object getComponentSlot13() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 7.
     */
    private final Object getComponentSlot7() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 10.
     */
    private final Object getComponentSlot10() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 12.
     */
    private final Object getComponentSlot12() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 8.
     */
    private final Object getComponentSlot8() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 20.
     */
    private final Object getComponentSlot20() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 4.
     */
    private final Object getComponentSlot4() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 14.
     */
    private final Object getComponentSlot14() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    /**
     * Slot for variant 11.
     */
    private final Object getComponentSlot11() {
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        // The manager's own generatedComponent() supplies the result, so every helper and inline
        // branch returns whatever that single manager produces.
        return componentSupplier.generatedComponent();
    }
}
