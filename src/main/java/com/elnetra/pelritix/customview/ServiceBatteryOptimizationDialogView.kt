/*
 * Shows a dialog-like block inside a LinearLayoutCompat: two text lines from XML and one of two
 * action rows, chosen by a boolean attribute. Each constructor calls applyAttributes, which reads
 * binding first so bind has inflated layout_service_battery_optimization_dialog and attached it.
 * Only then are the texts and row visibility set. bind requires four children and wraps a root
 * that must be a FrameLayout.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView
import databinding.BatteryOptimizationDialogBinding
import extensions.visibleIf
import androidx.viewbinding.ViewBindings

class ServiceBatteryOptimizationDialogView : LinearLayoutCompat {
    private val binding: BatteryOptimizationDialogBinding by lazy {
        ServiceBatteryOptimizationDialogView.bind(this)
    }

    /**
     * Starts as null, so any caller invoking it has to handle the null case.
     */
    var onClickUnderlineSpan: (() -> Unit)? = null

    fun applyAttributes(attrs: AttributeSet?) {
        val self = this
        self.binding
        val context = self.getContext()
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            app.res.R.styleable.ServiceBatteryOptimizationDialogView
        )
        try {
            // Missing texts become empty strings and clear tv1 and tv2; the flag defaults to
            // false, which picks the wrap row.
            var text1: String = typedArray.getString(
                app.res.R.styleable.ServiceBatteryOptimizationDialogView_sbpdv_text1
            ) ?: ""
            var text2: String = typedArray.getString(
                app.res.R.styleable.ServiceBatteryOptimizationDialogView_sbpdv_text2
            ) ?: ""
            var isLayoutCtaFull: Boolean = typedArray.getBoolean(
                app.res.R.styleable.ServiceBatteryOptimizationDialogView_sbpdv_is_layout_cta_full,
                false
            )
            self.binding.tv1.setText(text1)
            self.binding.tv2.setText(text2)
            // The two rows get opposite flags, so true shows layoutActionFull and hides
            // layoutActionWrap, and false does the reverse.
            self.binding.layoutActionFull.visibleIf(isLayoutCtaFull)
            self.binding.layoutActionWrap.visibleIf(!isLayoutCtaFull)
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
            view: ServiceBatteryOptimizationDialogView
        ): BatteryOptimizationDialogBinding {
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.layout_service_battery_optimization_dialog,
                view, false
            )
            view.addView(root)
            // Checked in the order layout_action_full, layout_action_wrap, tv1, tv2; when the
            // chain fails, id names the first one missing.
            var id = app.res.ViewIds.layout_action_full
            val view2 = ViewBindings.findChildViewById(root, id) as LinearLayout?
            if (view2 != null) {
                id = app.res.ViewIds.layout_action_wrap
                val view3 = ViewBindings.findChildViewById(root, id) as LinearLayout?
                if (view3 != null) {
                    id = app.res.ViewIds.tv1
                    val view4 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                    if (view4 != null) {
                        id = app.res.ViewIds.tv2
                        val view5 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                        if (view5 != null) {
                            // The layout root is required to be a FrameLayout; it is placed inside
                            // this LinearLayoutCompat, and any other root type throws
                            // ClassCastException here.
                            return BatteryOptimizationDialogBinding(root as FrameLayout, view2, view3, view4, view5)
                        }
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
