/*
 * Inflates layout_service_how_work_stably_allow_background_and_auto_launch into a
 * LinearLayoutCompat and uses one boolean attribute to show or hide its layoutOtherAppsAndServices
 * section. Every constructor goes through applyAttributes, which reads binding first so bind has
 * attached the layout before the attribute is read. bind requires four children, but the binding
 * keeps only the root and layoutOtherAppsAndServices, so the rest of the layout stays as inflated.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView
import databinding.AllowBackgroundAndAutoLaunchBinding
import extensions.visibleIf
import androidx.viewbinding.ViewBindings

class ServiceAllowBackgroundAndAutoLaunchLayout : LinearLayoutCompat {
    private val binding: AllowBackgroundAndAutoLaunchBinding by lazy {
        ServiceAllowBackgroundAndAutoLaunchLayout.bind(this)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val self = this
        // Forces inflation before the TypedArray is obtained, so a missing child throws before any
        // TypedArray exists that would need recycling.
        self.binding
        val context = self.getContext()
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            app.res.R.styleable.ServiceAllowBackgroundAndAutoLaunchLayout
        )
        try {
            // Defaults to false, so without a value for the flag the section follows
            // visibleIf(false).
            val isShowLaunchOrtherAppsAndServices: Boolean = typedArray.getBoolean(
                app.res.R.styleable.ServiceAllowBackgroundAndAutoLaunchLayout_sabaall_is_show_launch_orther_apps_and_services,
                false
            )
            self.binding.layoutOtherAppsAndServices.visibleIf(
                isShowLaunchOrtherAppsAndServices
            )
        } finally {
            typedArray.recycle()
        }
    }

    public constructor(
        context: Context
    ) : super(context) {
        applyAttributes(null)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        applyAttributes(attrs)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    public companion object {
        // Inflates the layout into the view; throws if a required child view is missing.
        public fun bind(
            view: ServiceAllowBackgroundAndAutoLaunchLayout
        ): AllowBackgroundAndAutoLaunchBinding {
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.layout_service_how_work_stably_allow_background_and_auto_launch,
                view, false
            )
            view.addView(root)
            // Lookups go layout_dialog, layout_other_apps_and_services, layoutToolbar,
            // tv_title_manual. The first one that is null stops the chain with id left on it. The
            // other three are checked only for presence and type.
            var id = app.res.ViewIds.layout_dialog
            if ((ViewBindings.findChildViewById(root, id) as LinearLayout?) != null) {
                id = app.res.ViewIds.layout_other_apps_and_services
                val view2 = ViewBindings.findChildViewById(root, id) as LinearLayoutCompat?
                if (view2 != null) {
                    id = app.res.ViewIds.layoutToolbar
                    if ((ViewBindings.findChildViewById(root, id) as ServiceToolbarLayout?) != null) {
                        id = app.res.ViewIds.tv_title_manual
                        if ((ViewBindings.findChildViewById(root, id) as MaterialTextView?) != null) {
                            // The root must be a LinearLayoutCompat or this cast throws
                            // ClassCastException.
                            return AllowBackgroundAndAutoLaunchBinding(root as LinearLayoutCompat, view2)
                        }
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
