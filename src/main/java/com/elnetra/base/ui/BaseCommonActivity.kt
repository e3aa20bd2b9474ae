/*
 * Fixes the feature base's event type to DefaultScreenEvent and makes the fresh-start hook a final
 * no-op, so subclasses cannot add work there. Window insets are handled by padding the root view
 * and consuming them.
 */
package com.elnetra.base.ui

import app.screen.BaseViewModel
import event.DefaultScreenEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

abstract class BaseCommonActivity<VM : BaseViewModel, VB : ViewBinding>(
    layoutId: Int
) : BaseFeatureActivity<DefaultScreenEvent, VM, VB>(layoutId) {

    final override fun navigateBack() {
        // no-op
    }

    override fun consumeWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // combined WindowInsetsCompat.Type mask
        val insetsValues = insets.getInsets(655)
        // Relative padding maps left and right to start and end in right-to-left layouts.
        // Returning CONSUMED stops the insets from reaching child views, so only the root is
        // padded.
        activityComponent.root.setPaddingRelative(
            insetsValues.left,
            insetsValues.top,
            insetsValues.right,
            insetsValues.bottom,
        )
        return WindowInsetsCompat.CONSUMED
    }
}
