/*
 * Fills one guide step from XML attributes: an optional order label, an optional end icon, and a
 * description that may be formatted and then passed through x_2.C together with highlight strings.
 * Every constructor runs applyAttributes, which reads binding first, so
 * item_service_guide_common_step is inflated and attached before any attribute is applied. After
 * construction, setDescriptionWithHighlight and setOrder overwrite the description or order text
 * through the same binding.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView
import com.google.common.util.concurrent.x_2
import databinding.CommonStepBinding
import extensions.hide
import extensions.show
import androidx.viewbinding.ViewBindings

class PelriTixCommonStepView : LinearLayoutCompat {
    private val binding: CommonStepBinding by lazy {
        PelriTixCommonStepView.bind(this)
    }

    /**
     * Missing attributes become empty strings, a null icon or false. A view built in code with
     * null attrs therefore has its icon and order hidden and its description built from an empty
     * string.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val self = this
        self.binding
        val context = self.getContext()
        // The finally block recycles the TypedArray even when String.format below throws.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, app.res.R.styleable.PelriTixCommonStepView
        )
        try {
            var order: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_order
            ) ?: ""
            var description: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_description
            ) ?: ""
            var highlight1: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_highlight_1
            ) ?: ""
            var highlight2: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_highlight_2
            ) ?: ""
            var format1: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_format_1
            ) ?: ""
            var format2: String = typedArray.getString(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_format_2
            ) ?: ""
            var endIcon: Drawable? = typedArray.getDrawable(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_end_icon
            )
            var isUnderline1: Boolean = typedArray.getBoolean(
                app.res.R.styleable.PelriTixCommonStepView_svgcs_underline_1,
                false
            )
            // The icon shows only when the attribute resolves to a drawable; otherwise it is
            // hidden rather than left with the layout's own image.
            if (endIcon != null) {
                self.binding.ivIcon.show()
                self.binding.ivIcon.setImageDrawable(endIcon)
            } else {
                self.binding.ivIcon.hide()
            }
            // A blank order, including one made only of spaces, hides the label.
            if (order.isNotBlank()) {
                self.binding.tvOrder.setText(order)
                self.binding.tvOrder.show()
            } else {
                self.binding.tvOrder.hide()
            }
            // format2 is used only when format1 is set. Example: "Open %1$s, then %2$s" with
            // format1 "Settings" and format2 "Apps" gives "Open Settings, then Apps". Two
            // placeholders with only format1 set makes String.format throw
            // MissingFormatArgumentException. With format1 blank, the description is shown raw,
            // placeholders included.
            description = when {
                format1.isNotBlank() -> when {
                    format2.isNotBlank() -> String.format(description, format1, format2)
                    else -> String.format(description, format1)
                }

                else -> description
            }
            // The formatted text, highlight1, the underline flag, the colorSecondary color and
            // highlight2 go to x_2.C in that order, and its return value becomes the shown text.
            self.binding.tvDescription.setText(
                x_2.C(
                    description,
                    highlight1,
                    isUnderline1,
                    context.getColor(app.res.R.color.colorSecondary),
                    highlight2
                )
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The local description shadows the parameter. The highlight is substituted first, so "Tap %s"
     * with "Battery" gives "Tap Battery". The same word is then passed as the only highlight, with
     * underline off and an empty second highlight.
     */
    public fun setDescriptionWithHighlight(description: String, highlight: String) {
        val self = this
        val description = String.format(description, highlight)
        self.binding.tvDescription.setText(
            x_2.C(
                description, highlight, false, self.getContext()
                    .getColor(app.res.R.color.colorSecondary), ""
            )
        )
    }

    /**
     * Only the text changes and visibility stays as applyAttributes left it, so a view whose order
     * attribute was blank keeps tvOrder hidden.
     */
    public fun setOrder(order: String) {
        val self = this
        self.binding.tvOrder.setText(order)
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
        public fun bind(view: PelriTixCommonStepView): CommonStepBinding {
            // Inflated with attachToRoot false and then added by hand, so the returned root is the
            // layout's own root, now a child of this view.
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.item_service_guide_common_step,
                view, false
            )
            view.addView(root)
            // The three lookups run in a fixed order and stop at the first missing child; id is
            // left at that child's ID for the error message.
            var id = app.res.ViewIds.iv_icon
            val view1 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
            if (view1 != null) {
                id = app.res.ViewIds.tv_description
                val view2 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                if (view2 != null) {
                    id = app.res.ViewIds.tv_order
                    val view3 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                    if (view3 != null) {
                        return CommonStepBinding(root as LinearLayoutCompat, view1, view2, view3)
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
