/*
 * Builds a compound view by inflating layout_service_disable_hibernation into itself and switching
 * which of its children show. Each constructor reads binding, which runs the companion bind once
 * through the lazy delegate, so the layout is attached before any caller touches the children.
 * setIsDisable then switches between the tvHasDisable button and the step views openAppInfo and
 * findAndTurnOff; title_step is required by bind but never toggled here.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import databinding.StepGuideBinding
import extensions.hide
import extensions.show
import androidx.viewbinding.ViewBindings

class DisableHibernationView : LinearLayoutCompat {
    /**
     * Public so callers can reach the children. Each bind call adds a new copy of the layout, so
     * inflation should go only through this delegate.
     */
    val binding: StepGuideBinding by lazy {
        DisableHibernationView.bind(this)
    }

    /**
     * true shows only tvHasDisable; false hides it and shows both step views instead.
     */
    fun setIsDisable(isDisable: Boolean) {
        if (isDisable) {
            binding.tvHasDisable.show()
            binding.openAppInfo.hide()
            binding.findAndTurnOff.hide()
        } else {
            binding.tvHasDisable.hide()
            binding.openAppInfo.show()
            binding.findAndTurnOff.show()
        }
    }

    public constructor(
        context: Context
    ) : super(context) {
        // Reading the lazy property forces inflation during construction rather than on first use.
        binding
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding
    }

    public companion object {
        // Inflates the layout into the view; throws if a required child view is missing.
        public fun bind(view: DisableHibernationView): StepGuideBinding {
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.layout_service_disable_hibernation, view,
                false)
            view.addView(root)
            // id always holds the last ID looked up, so when a lookup returns null the exception
            // names that exact missing child.
            var id = app.res.ViewIds.find_and_turn_off
            // The nullable cast lets a missing child fall through to the throw, while a child of
            // another type raises ClassCastException.
            val view1 = ViewBindings.findChildViewById(root, id) as PelriTixCommonStepView?
            if (view1 != null) {
                id = app.res.ViewIds.open_app_info
                val view2 = ViewBindings.findChildViewById(root, id) as PelriTixCommonStepView?
                if (view2 != null) {
                    id = app.res.ViewIds.title_step
                    val view3 = ViewBindings.findChildViewById(root, id) as PelriTixCommonStepView?
                    if (view3 != null) {
                        id = app.res.ViewIds.tv_has_disable
                        val view4 = ViewBindings.findChildViewById(root, id) as MaterialButton?
                        if (view4 != null) {
                            return StepGuideBinding(root as LinearLayoutCompat, view1, view2, view3, view4)
                        }
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
