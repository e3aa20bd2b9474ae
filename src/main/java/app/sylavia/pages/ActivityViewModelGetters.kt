package app.sylavia.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// The activity's view model store, factory and creation extras in the getter form intro v3's
// lambdas call them by (ComponentActivity declares them as Kotlin properties).

internal fun ComponentActivity.getViewModelStore(): ViewModelStore = viewModelStore

/**
 * These only forward; each call reads the activity's property anew, and nothing here is cached.
 */
internal fun ComponentActivity.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

internal fun ComponentActivity.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras
