/*
 * Supplies a ViewModelProvider.Factory when invoked as a no-argument function, with branch
 * choosing which fragment type target is. Every case forces the Lazy in arg to get a
 * ViewModelStoreOwner. If that owner implements HasDefaultViewModelProviderFactory, its default
 * factory is returned; otherwise the target fragment's own default factory is.
 * EnsureAppNotClosedFragment uses branch 0, passing itself as target and its owner lazy as arg.
 * Branch, target type and arg type must agree; a mismatch shows up as a ClassCastException on the
 * first invoke, not at construction.
 */
package app.guide.ui

import app.guide.HowToUseFragment
import app.guide.InstructionsFragment
import app.guide.InstructionsPagerFragment
import app.list.ServiceUnknownFragment
import app.pelritix.PreventClosedFragment
import app.lormeren.PelriTixFragment
import app.lormeren.PelriTixHostFragment
import app.zone.create.CreateZoneFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.map.PhoneLocatorResultFragment
import app.map2.RealtimeTrackerFragment
import app.nortera.NorteRaFragment
import pelritix.howwork.HowWorkStablyFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

/**
 * branch picks the case in invoke. target is the fragment whose default factory is the fallback.
 * arg must be a Lazy holding a ViewModelStoreOwner. Lambda(0) records an arity of zero to match
 * Function0.
 */
class ViewModelFactoryLambda(val branch: Int, val target: Any, val arg: Any) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch returns a ViewModelProvider.Factory. (Branches 5 and 9 of the R8 merge were an
     * event-bus handler call and a serialization descriptor of libraries the app does not use;
     * they are left out.)
     */
    override operator fun invoke(): Any? {
        // The cases differ only in the class that target is cast to in the fallback; the owner
        // lookup is the same in each, and each returns from inside its block.
        when (branch) {
            0 -> {
                // Reading value forces the lazy, so the owner is resolved at the latest on the
                // first invoke. A value that is not an owner fails the cast here.
                val viewModels0 = (arg as Lazy<*>).value as ViewModelStoreOwner
                // The is test and the as? both narrow to HasDefaultViewModelProviderFactory. owner
                // is null for a plain ViewModelStoreOwner that offers no default factory.
                val owner = (if (viewModels0 is HasDefaultViewModelProviderFactory) viewModels0 else null) as? HasDefaultViewModelProviderFactory
                // A null owner yields null here without a property read, so the next check covers
                // both a missing interface and a null factory.
                val defaultViewModelProviderFactory =
                    (if (owner != null) owner.defaultViewModelProviderFactory else null)
                // The owner's factory wins, so a ViewModel stored in that owner is built with the
                // factory that owner defines.
                if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory
                // This fallback runs only when the owner offers no factory, and target must then
                // be an EnsureAppNotClosedFragment.
                return (target as EnsureAppNotClosedFragment).defaultViewModelProviderFactory
            }

            // Branch 1 uses the same owner-first lookup and falls back to a HowToUseFragment
            // target.
            1 -> {
                val viewModels2 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner2 = (if (viewModels2 is HasDefaultViewModelProviderFactory) viewModels2 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory2 =
                    (if (owner2 != null) owner2.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory2 != null) return defaultViewModelProviderFactory2
                return (target as HowToUseFragment).defaultViewModelProviderFactory
            }

            // Branch 2 tries the owner's factory first, then treats target as an
            // InstructionsFragment.
            2 -> {
                val viewModels4 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner4 = (if (viewModels4 is HasDefaultViewModelProviderFactory) viewModels4 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory4 =
                    (if (owner4 != null) owner4.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory4 != null) return defaultViewModelProviderFactory4
                return (target as InstructionsFragment).defaultViewModelProviderFactory
            }

            // Branch 3 falls back to an InstructionsPagerFragment target.
            3 -> {
                val viewModels6 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner6 = (if (viewModels6 is HasDefaultViewModelProviderFactory) viewModels6 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory6 =
                    (if (owner6 != null) owner6.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory6 != null) return defaultViewModelProviderFactory6
                return (target as InstructionsPagerFragment).defaultViewModelProviderFactory
            }

            // Branch 4 falls back to a HowWorkStablyFragment target.
            4 -> {
                val viewModels8 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner8 = (if (viewModels8 is HasDefaultViewModelProviderFactory) viewModels8 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory8 =
                    (if (owner8 != null) owner8.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory8 != null) return defaultViewModelProviderFactory8
                return (target as HowWorkStablyFragment).defaultViewModelProviderFactory
            }

            // The numbering skips 5, so branch 5 lands in else. Branch 6 falls back to a
            // ServiceUnknownFragment target.
            6 -> {
                val viewModels10 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner10 = (if (viewModels10 is HasDefaultViewModelProviderFactory) viewModels10 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory10 =
                    (if (owner10 != null) owner10.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory10 != null) return defaultViewModelProviderFactory10
                return (target as ServiceUnknownFragment).defaultViewModelProviderFactory
            }

            // Branch 7 falls back to a PreventClosedFragment target.
            7 -> {
                val viewModels12 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner12 = (if (viewModels12 is HasDefaultViewModelProviderFactory) viewModels12 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory12 =
                    (if (owner12 != null) owner12.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory12 != null) return defaultViewModelProviderFactory12
                return (target as PreventClosedFragment).defaultViewModelProviderFactory
            }

            // Branch 8 falls back to a NorteRaFragment target. Branch 9 has no case and also lands
            // in else.
            8 -> {
                val viewModels14 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner14 = (if (viewModels14 is HasDefaultViewModelProviderFactory) viewModels14 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory14 =
                    (if (owner14 != null) owner14.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory14 != null) return defaultViewModelProviderFactory14
                return (target as NorteRaFragment).defaultViewModelProviderFactory
            }

            // Branch 10 falls back to a CreateZoneFragment target.
            10 -> {
                val viewModels16 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner16 = (if (viewModels16 is HasDefaultViewModelProviderFactory) viewModels16 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory16 =
                    (if (owner16 != null) owner16.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory16 != null) return defaultViewModelProviderFactory16
                return (target as CreateZoneFragment).defaultViewModelProviderFactory
            }

            // Branch 11 falls back to a PhoneNumberLocatorFragment target.
            11 -> {
                val viewModels18 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner18 = (if (viewModels18 is HasDefaultViewModelProviderFactory) viewModels18 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory18 =
                    (if (owner18 != null) owner18.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory18 != null) return defaultViewModelProviderFactory18
                return (target as PhoneNumberLocatorFragment).defaultViewModelProviderFactory
            }

            // Branch 12 falls back to a PhoneLocatorResultFragment target.
            12 -> {
                val viewModels20 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner20 = (if (viewModels20 is HasDefaultViewModelProviderFactory) viewModels20 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory20 =
                    (if (owner20 != null) owner20.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory20 != null) return defaultViewModelProviderFactory20
                return (target as PhoneLocatorResultFragment).defaultViewModelProviderFactory
            }

            // Branch 13 falls back to a RealtimeTrackerFragment target.
            13 -> {
                val viewModels22 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner22 = (if (viewModels22 is HasDefaultViewModelProviderFactory) viewModels22 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory22 =
                    (if (owner22 != null) owner22.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory22 != null) return defaultViewModelProviderFactory22
                return (target as RealtimeTrackerFragment).defaultViewModelProviderFactory
            }

            // Branch 14 is the last numbered case, with a PelriTixFragment target.
            14 -> {
                val viewModels24 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner24 = (if (viewModels24 is HasDefaultViewModelProviderFactory) viewModels24 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory24 =
                    (if (owner24 != null) owner24.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory24 != null) return defaultViewModelProviderFactory24
                return (target as PelriTixFragment).defaultViewModelProviderFactory
            }

            else -> {
                // else takes every other value: 5, 9, anything above 14 and any negative. The
                // owner-first rule is unchanged, and target must then be a PelriTixHostFragment.
                val viewModels26 = (arg as Lazy<*>).value as ViewModelStoreOwner
                val owner26 = (if (viewModels26 is HasDefaultViewModelProviderFactory) viewModels26 else null) as? HasDefaultViewModelProviderFactory
                val defaultViewModelProviderFactory26 =
                    (if (owner26 != null) owner26.defaultViewModelProviderFactory else null)
                if (defaultViewModelProviderFactory26 != null) return defaultViewModelProviderFactory26
                return (target as PelriTixHostFragment).defaultViewModelProviderFactory
            }
        }
    }
}
