/*
 * Creates objects for a ViewModelProvider in one of two ways, chosen by kind. When kind is 0 the
 * owner is cast to ViewModelBuilder, and a ViewModelComponent is built from its application and
 * activity components plus a SavedStateHandle taken from the extras. A fixed map from class name
 * to provider, together with an optional assisted factory and a creation callback from the extras,
 * then decides how the view model is made. Any other kind casts the owner to ComponentActivity and
 * wraps a new ActivityComponent, built from the application-level component, in a holder that also
 * keeps the extras.
 */
package app.hilt.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.lifecycle.ActivityComponent
import app.lifecycle.ApplicationComponent
import app.lifecycle.ViewModelComponent
import builders.ViewModelBuilder
import javax.inject.Provider

/**
 * The expected type of owner depends on kind; if it does not match, the casts below throw
 * ClassCastException.
 */
class HiltViewModelFactory2(val owner: Any, val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (kind) {
            // Creates a view model through the view model component
            0 -> {
                val lifecycle = n9.j_2()
                val savedStateHandle = extras.createSavedStateHandle()
                val builder = (owner as m9.a_2) as ViewModelBuilder
                val component = ViewModelComponent(
                    builder.applicationComponent as ApplicationComponent,
                    builder.activityComponent as ActivityComponent,
                    savedStateHandle
                )
                val entryPoint = i9.a_2.a(component, n9.h_2::class.java) as ViewModelComponent
                // The size 15 given here and to the builder matches the fifteen entries added
                // below.
                m4.i_2.b(15, "expectedSize")
                val mapBuilder = m4.E_2(15)
                mapBuilder.b("n8.h", entryPoint.addFriendProvider)
                mapBuilder.b("b8.C", entryPoint.introProvider)
                mapBuilder.b("c8.A", entryPoint.introPagesProvider)
                mapBuilder.b("a8.A", entryPoint.introAProvider)
                mapBuilder.b("d8.Q0", entryPoint.languageProvider)
                mapBuilder.b("m8.h0", entryPoint.accountViewModelProvider)
                mapBuilder.b("v8.p", entryPoint.mapProvider)
                mapBuilder.b("u8.i", entryPoint.phoneLocatorProvider)
                mapBuilder.b("x8.v", entryPoint.map2Provider)
                mapBuilder.b("z8.t", entryPoint.pelriTixProvider)
                mapBuilder.b("w8.j", entryPoint.profileProvider)
                mapBuilder.b("e8.H", entryPoint.splashProvider)
                mapBuilder.b("f8.o", entryPoint.uninstallProvider)
                mapBuilder.b("H8.x", entryPoint.norteRaProvider)
                mapBuilder.b("t8.u", entryPoint.zoneCreateProvider)
                // The key is the requested class's binary name, so a class whose name matches none
                // of the fifteen keys gets null here.
                val viewModelProvider = mapBuilder.a().get(modelClass.name) as Provider<*>?
                val creationCallback = extras[n9.i_2.d] as ((Any?) -> Any?)?
                i9.a_2.a(component, n9.h_2::class.java) as ViewModelComponent
                // Exactly one valid case per branch: with no assisted factory, a provider must
                // exist and no callback may be given; with an assisted factory, no provider may
                // exist and a callback is required. For example, finding both a factory and a
                // provider raises AssertionError.
                val assistedFactory = m4.o0_2.g.get(modelClass)
                val viewModel: ViewModel
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (viewModelProvider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel = viewModelProvider.get() as ViewModel
                } else {
                    if (viewModelProvider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    viewModel = creationCallback(assistedFactory) as ViewModel
                }
                // The object that n9.f_2 builds from lifecycle is registered with addCloseable, so
                // it is closed when the view model is cleared.
                viewModel.addCloseable(n9.f_2(lifecycle))
                return viewModel as T
            }
            // Creates the retained activity component holder
            else -> {
                val savedStateHolder = X5.d_2(0)
                // Keeps the creation extras on the holder that is returned below.
                savedStateHolder.a = extras
                j9.b_2.a
                val context: Context = owner as ComponentActivity
                // The application component is looked up through the application context, not the
                // activity itself, and the new activity component is built on top of it.
                val applicationComponent = (i9.a_2.a(
                    l9.a_2.a(context.applicationContext),
                    o9.c_2::class.java
                ) as ApplicationComponent).instance
                val activityComponent = ActivityComponent(applicationComponent)
                // Unchecked cast: a caller that asks for any other class gets a ClassCastException
                // where the result is used.
                return o9.d_2(activityComponent, savedStateHolder) as T
            }
        }
    }
}
