/*
 * Shows one app row: an icon, a colored text line, an optional next arrow and an optional switch,
 * all configured from XML attributes. Every constructor calls applyAttributes, which first reads
 * binding so bind has inflated layout_service_item_app into this LinearLayoutCompat. It then reads
 * five styled attributes and pushes them into the four bound children. The TypedArray is released
 * in a finally block whether or not applying the values throws.
 */
package com.elnetra.pelritix.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textview.MaterialTextView
import databinding.ServiceItemAppBinding
import extensions.visibleIf
import androidx.viewbinding.ViewBindings

class ServiceItemAppLayout : LinearLayoutCompat {
    private val binding: ServiceItemAppBinding by lazy {
        bind(this)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val self = this
        // Reading the lazy binding here inflates and attaches the layout before any TypedArray is
        // opened.
        self.binding
        val context = self.getContext()
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            app.res.R.styleable.ServiceItemAppLayout
        )
        try {
            // icApp is null when the attribute is absent; textContent2 falls back to an empty
            // string.
            var icApp: Drawable? =
                typedArray.getDrawable(app.res.R.styleable.ServiceItemAppLayout_sia_icApp)
            var textContent2: String =
                typedArray.getString(app.res.R.styleable.ServiceItemAppLayout_sia_textContent2)
                    ?: ""
            // Without a color attribute the text uses icon_gray from the context, so omitting the
            // attribute still replaces whatever text color the layout set.
            var textColorContent2: Int = typedArray.getColor(
                app.res.R.styleable.ServiceItemAppLayout_sia_textColorContent2,
                self.getContext().getColor(app.res.R.color.icon_gray)
            )
            var isShowIcNext: Boolean = typedArray.getBoolean(
                app.res.R.styleable.ServiceItemAppLayout_sia_isShowIcNext,
                false
            )
            var isShowSwitch: Boolean = typedArray.getBoolean(
                app.res.R.styleable.ServiceItemAppLayout_sia_isShowSwitch,
                false
            )
            // The icon is replaced only when one was given; otherwise ivApp keeps the drawable
            // from the layout.
            if (icApp != null) {
                self.binding.ivApp.setImageDrawable(icApp)
            }
            // Unlike the icon, the text is always written, so an absent attribute clears any text
            // the layout provided.
            self.binding.tvContent2.setText(textContent2)
            self.binding.tvContent2.setTextColor(textColorContent2)
            // Both flags default to false and are independent, so arrow and switch can each show
            // or not; neither shows unless the XML turns it on.
            self.binding.ivNextRight.visibleIf(isShowIcNext)
            self.binding.swOnOff.visibleIf(isShowSwitch)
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
        public fun bind(view: ServiceItemAppLayout): ServiceItemAppBinding {
            // attachToRoot is false so the inflated root comes back instead of this view. It is
            // then added with addView, and that inflated LinearLayoutCompat becomes the binding's
            // root.
            val root = LayoutInflater.from(view.getContext()).inflate(
                app.resources.LayoutIds.layout_service_item_app,
                view, false
            )
            view.addView(root)
            // Four required children are looked up in order: iv_app, iv_next_right, sw_on_off,
            // tv_content2. The first null result ends the chain, and id still names it for the
            // error.
            var id = app.res.ViewIds.iv_app
            val view1 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
            if (view1 != null) {
                id = app.res.ViewIds.iv_next_right
                val view2 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                if (view2 != null) {
                    id = app.res.ViewIds.sw_on_off
                    val view3 = ViewBindings.findChildViewById(root, id) as SwitchCompat?
                    if (view3 != null) {
                        id = app.res.ViewIds.tv_content2
                        val view4 = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                        if (view4 != null) {
                            return ServiceItemAppBinding(
                                root as LinearLayoutCompat,
                                view1,
                                view2,
                                view3,
                                view4
                            )
                        }
                    }
                }
            }
            val resourceName = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
