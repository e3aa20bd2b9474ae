/*
 * Builds a white card showing an icon and a name taken from the svg_name attribute. Every
 * constructor runs applyAttributes, which first styles the card itself (elevation, corner radius,
 * background) and then sets tvName. That is the first read of binding, so item_service_guide is
 * inflated into the card at that moment. setIconSelected later changes only the selected state of
 * ivIcon.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import databinding.ServiceGuideItemBinding
import androidx.viewbinding.ViewBindings

class PelriTixItemView : MaterialCardView {
    private val binding: ServiceGuideItemBinding by lazy {
        PelriTixItemView.bind(this)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val self = this
        // These calls run after the super constructor has applied XML attributes, so they override
        // any elevation, radius or card background given in the layout. getDimensionPixelSize
        // rounds to whole pixels before the Float conversion.
        self.cardElevation = self.getResources().getDimensionPixelSize(
            app.resources.Dimens._1dp
        ).toFloat()
        self.radius = self.getResources().getDimensionPixelSize(
            app.resources.Dimens._8dp
        ).toFloat()
        self.setCardBackgroundColor(
            ColorStateList.valueOf(
                self.getContext().getColor(app.res.R.color.white)
            )
        )
        val context = self.getContext()
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            app.res.R.styleable.PelriTixItemView
        )
        try {
            // A missing name becomes an empty string, which clears tvName.
            var name: String =
                typedArray.getString(app.res.R.styleable.PelriTixItemView_svg_name) ?: ""
            self.binding.tvName.setText(name)
        } finally {
            typedArray.recycle()
        }
    }

    fun setIconSelected(isSelected: Boolean) {
        val self = this
        self.binding.ivIcon.setSelected(isSelected)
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
        public fun bind(view: PelriTixItemView): ServiceGuideItemBinding {
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.item_service_guide,
                view, false
            )
            view.addView(root)
            // iv_arrow_next must exist and be an AppCompatImageView, yet it is not kept; the
            // binding holds only the root, ivIcon and tvName.
            var id = app.res.ViewIds.iv_arrow_next
            if ((ViewBindings.findChildViewById(root, id) as AppCompatImageView?) != null) {
                id = app.res.ViewIds.iv_icon
                val view2 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                if (view2 != null) {
                    id = app.res.ViewIds.tv_name
                    val view3 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                    if (view3 != null) {
                        // The layout root must be a MaterialCardView for this cast; it sits as a
                        // child inside this card.
                        return ServiceGuideItemBinding(
                            root as MaterialCardView,
                            view2,
                            view3
                        )
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
