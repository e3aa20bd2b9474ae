/*
 * Toolbar built on a card, with a left icon, a title, two right icons and a right text. The lazy
 * binding inflates its layout into the card when init first touches it. XML attributes set the
 * colors, icons, RTL mirroring, right text and shadow, and are read only when attrs is non-null.
 * The click listeners attached in init call whichever callback property holds a value at click
 * time. Assigning a callback also makes its view visible, so callers can set callbacks after
 * construction.
 */
package com.elnetra.base.customviews

import app.res.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import databinding.ToolbarLayoutBinding
import extensions.setOnClick
import extensions.show
import extensions.visibleIf
import kotlin.jvm.JvmOverloads
import app.resources2.DrawableResources
import app.resources2.IntegerRes

class ToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding: ToolbarLayoutBinding by lazy {
        ToolbarLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Assigning any value, null included, shows ivLeft; the listener set in init reads this field
     * when the icon is clicked.
     */
    var onIconLeftClicked: (() -> Unit)? = null
        get() = field
        set(value) {
            binding.ivLeft.show()
            field = value
        }
    var onIconRightClicked: (() -> Unit)? = null
        get() = field
        set(value) {
            binding.ivRight.show()
            field = value
        }
    /**
     * Its setter also calls setOnClick again, which restores a click handler after
     * setRightTwoTextVisibility(false) has removed it.
     */
    var onIconRightTwoClicked: (() -> Unit)? = null
        get() = field
        set(value) {
            binding.ivRightTwo.show()
            field = value
            binding.ivRightTwo.setOnClick { onIconRightTwoClicked?.invoke() }
        }
    var onTextRightClicked: (() -> Unit)? = null
        get() = field
        set(value) {
            binding.tvRight.show()
            field = value
        }

    init {
        if (attrs != null) {
            // Both default style arguments are 0, so the defStyleAttr passed to the constructor
            // plays no part in these values.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout, 0, 0)

            val defaultTextRightColor = context.getColor(R.color.neutral_10)
            val defaultBackgroundColor = context.getColor(R.color.transparent)

            val backgroundColor = a.getColor(
                R.styleable.ToolbarLayout_backgroundColor,
                defaultBackgroundColor
            )
            val title = a.getString(R.styleable.ToolbarLayout_title)
            val titleColor = a.getColor(R.styleable.ToolbarLayout_titleColor, defaultTextRightColor)
            val leftDrawable = a.getDrawable(R.styleable.ToolbarLayout_icLeft)
            // defaultInt 0 marks an absent tint, so a tint color whose int value is 0 is treated
            // the same way and no color filter is applied.
            val leftDrawableColor = a.getColor(R.styleable.ToolbarLayout_icLeftTintColor, defaultInt)
            val leftDrawableSupportRtl =
                a.getBoolean(R.styleable.ToolbarLayout_icLeftSupportRtl, true)

            val rightDrawable = a.getDrawable(R.styleable.ToolbarLayout_icRight)
            val rightDrawableColor = a.getColor(R.styleable.ToolbarLayout_icRightTintColor, defaultInt)
            val rightDrawableSupportRtl =
                a.getBoolean(R.styleable.ToolbarLayout_icRightSupportRtl, true)

            val rightDrawableTwo = a.getDrawable(R.styleable.ToolbarLayout_icRightTwo)
            val rightDrawableTwoColor = a.getColor(R.styleable.ToolbarLayout_icRightTwoTintColor, defaultInt)
            val rightDrawableTwoSupportRtl =
                a.getBoolean(R.styleable.ToolbarLayout_icRightTwoSupportRtl, true)

            val textRight = a.getString(R.styleable.ToolbarLayout_textRight)
            val backgroundToolbar = a.getBoolean(R.styleable.ToolbarLayout_hasShadow, false)

            //background
            binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            //title
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(titleColor)

            //left icon
            binding.ivLeft.setImageDrawable(leftDrawable)
            if (leftDrawableColor != defaultInt) {
                binding.ivLeft.setColorFilter(leftDrawableColor)
            }
            // With RTL support on, scaleX comes from the is_ltr integer resource, so a qualifier
            // that gives a negative value mirrors the icon; otherwise the scale stays at 1.
            binding.ivLeft.scaleX = if (leftDrawableSupportRtl) {
                a.resources.getInteger(IntegerRes.is_ltr).toFloat()
            } else {
                1f
            }

            binding.ivRight.setImageDrawable(rightDrawable)
            binding.ivRight.visibleIf(rightDrawable != null)
            if (rightDrawableColor != defaultInt) {
                binding.ivRight.setColorFilter(rightDrawableColor)
            }
            binding.ivRight.scaleX = if (rightDrawableSupportRtl) {
                a.resources.getInteger(IntegerRes.is_ltr).toFloat()
            } else {
                1f
            }

            binding.ivRightTwo.setImageDrawable(rightDrawableTwo)
            binding.ivRightTwo.visibleIf(rightDrawableTwo != null)
            if (rightDrawableTwoColor != defaultInt) {
                binding.ivRightTwo.setColorFilter(rightDrawableTwoColor)
            }
            binding.ivRightTwo.scaleX = if (rightDrawableTwoSupportRtl) {
                a.resources.getInteger(IntegerRes.is_ltr).toFloat()
            } else {
                1f
            }

            //right text
            if (textRight != null && textRight.isNotEmpty()) {
                binding.tvRight.show()
                binding.tvRight.text = textRight
            }

            //shadow
            if (backgroundToolbar) {
                cardElevation = a.resources.getDimension(R.dimen._1dp)
            } else {
                cardElevation = 0f
            }
            // The typed array is recycled only after every lookup above, including those through
            // a.resources, has finished.
            a.recycle()
        }

        binding.ivLeft.setOnClick { onIconLeftClicked?.invoke() }
        binding.tvRight.setOnClick { onTextRightClicked?.invoke() }
        binding.ivRight.setOnClickListener { onIconRightClicked?.invoke() }
        binding.ivRightTwo.setOnClick { onIconRightTwoClicked?.invoke() }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleTextRight(title: String) {
        binding.tvRight.text = title
    }

    /**
     * Hiding the left icon also clears the title's click listener, although this class never sets
     * one itself.
     */
    fun setLeftIconVisibility(isVisible: Boolean) {
        binding.ivLeft.visibleIf(isVisible)
        if (!isVisible) {
            binding.tvTitle.setOnClickListener(null)
        }
    }

    /**
     * Tints the left icon image with a color resource, resolved through the view's context.
     */
    fun setBackgroundIvLeft(@ColorRes colorResId: Int) {
        binding.ivLeft.imageTintList = ColorStateList.valueOf(context.getColor(colorResId))
    }

    fun setRightIconVisibility(isVisible: Boolean) {
        binding.ivRight.visibleIf(isVisible)
    }

    fun setRightTextVisibility(isVisible: Boolean) {
        binding.tvRight.visibleIf(isVisible)
    }

    /**
     * Disabled right text is dimmed to 40% opacity as well as no longer taking clicks.
     */
    fun setRightTextEnabled(isEnabled: Boolean) {
        binding.tvRight.isEnabled = isEnabled
        if (isEnabled) {
            binding.tvRight.alpha = 1f
        } else {
            binding.tvRight.alpha = 0.4f
        }
    }

    fun setRightIconSelected(isSelected: Boolean) {
        binding.ivRight.isSelected = isSelected
    }

    /**
     * Controls the second right icon, not a text; hiding it also drops its click listener until
     * onIconRightTwoClicked is assigned again.
     */
    fun setRightTwoTextVisibility(isVisible: Boolean) {
        binding.ivRightTwo.visibleIf(isVisible)
        if (!isVisible) {
            binding.ivRightTwo.setOnClickListener(null)
        }
    }

    /**
     * Styles tvRight, the right text, not the title: it sets that view's text color and
     * background, which default to accent_01 and bg_radius_37_accents.
     */
    fun setTitleTextColor(
        @ColorRes textColor: Int = R.color.accent_01,
        @DrawableRes background: Int = DrawableResources.bg_radius_37_accents
    ) {
        binding.tvRight.setTextColor(context.getColor(textColor))
        binding.tvRight.setBackgroundResource(background)
    }

    companion object {
        private const val defaultInt = 0
    }
}
