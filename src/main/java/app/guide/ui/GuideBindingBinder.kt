/*
 * Binds the fragment's already created view, so calling it outside the view's lifetime throws from
 * requireView.
 */
package app.guide.ui

import androidx.fragment.app.Fragment
import databinding.GuideBinding

/** Binds EnsureAppNotClosedFragment's view (fragment_service_guide_ensure_app_not_accidentally_closed). */
class GuideBindingBinder : (Fragment) -> GuideBinding {
    override fun invoke(fragment: Fragment): GuideBinding = GuideBinding.bind(fragment.requireView())
}
