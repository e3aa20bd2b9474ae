package app.guide.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a guide screen's view model, for EnsureAppNotClosedFragment's owner Lazy: kind 0
 * asks [producer] (the parent fragment) for it.
 */
class GuideProvider(private val producer: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    /**
     * Every kind takes the producer path; a result that is not an owner throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        else -> producer() as ViewModelStoreOwner
    }
}
