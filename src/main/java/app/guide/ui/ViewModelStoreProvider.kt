package app.guide.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store (kind 0) or the creation extras (kind 1) of the owner in [ownerLazy], which
 * ViewModelFactoryLambda (branch 0) reads for the factory too, so all three come from one owner.
 */
class ViewModelStoreProvider<T>(private val ownerLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Reading ownerLazy here, not in the constructor, defers creating the owner until the
        // store or extras are first needed.
        val owner = ownerLazy.value
        return when (kind) {
            // Any kind other than 0 returns extras; the unchecked cast must match T.
            0 -> owner.viewModelStore
            // An owner without a default factory has no extras of its own.
            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } as T
    }
}
