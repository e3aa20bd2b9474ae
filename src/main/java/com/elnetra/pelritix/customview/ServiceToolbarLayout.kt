package com.elnetra.pelritix.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.ServiceToolbarBinding

/**
 * Toolbar of the keep-the-app-running guide screens: a back button, a title and a settings icon
 * (layout_service_toolbar). A MaterialCardView, so screens pad its content below the status bar
 * with setContentPadding.
 */
class ServiceToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this card and attached to it, so the card is its parent.
     */
    val binding: ServiceToolbarBinding by lazy {
        ServiceToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Touching binding forces inflation during construction. Without it, the children would only
     * appear on the first access to binding.
     */
    init {
        binding
    }
}
