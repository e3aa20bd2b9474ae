/*
 * Displays the selectable languages in a RecyclerView list and records which row the user chose.
 * Row views are inflated and checked once in createBinding, where the flag, the secondary text and
 * the background style are fixed per holder. bindItem then fills in the text, layout direction and
 * selected state for each item. A row tap rewrites the selected and enabled flags across the whole
 * current list, rebinds every row and fires callback, while payload rebinds change only the
 * selection visuals or the finger animation.
 */
package app.language

import adapters.BaseListAdapter
import extensions.hide
import extensions.show
import extensions.visibleIf
import adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featurefirst.language.LanguageActivity
import databinding.LanguageItemBinding
import app.threading.ThreadExecutors
import featurefirst.R
import java.util.Locale
import app.intro.config.FilledBackgroundStyle
import app.intro.config.ItemBackgroundStyle
import app.intro.config.StrokeBackgroundStyle

/**
 * The flag, secondary-text and background-style options are applied once per created row view, so
 * changing them needs a new adapter rather than a rebind.
 */
class LanguageAdapter(
    private val activity: LanguageActivity,
    executors: ThreadExecutors,
    private val itemLanguageBackgroundStyle: ItemBackgroundStyle,
    private val showFlag: Boolean,
    private val showSecondaryText: Boolean
) : BaseListAdapter<LanguageItemBinding, Language>(executors, ItemDiffCallback()) {

    /**
     * Invoked after a tap has already updated the flags and requested the rebind, so the listener
     * sees the new selection.
     */
    var callback: (() -> Unit)? = null

    private val strokeRadioButtonRes = R.drawable.ic_radio_button_language_stroke_selector

    override fun bindItem(binding: LanguageItemBinding, item: Language, holder: BaseViewHolder) {
        val root = binding.root
        // Direction is set on every bind because a recycled row may last have shown an item
        // written in the other direction.
        root.layoutDirection = if (item.direction == RightToLeftDirection) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // The pointing finger marks the suggested row (selected, not yet chosen by a tap).
        binding.ivFingerAnim.visibleIf(item.selected && !item.enabled)
        binding.ivFlag.setImageResource(item.flagResource)
        // One selected flag drives the container, both texts and the radio icon, so their selector
        // drawables and colors switch together.
        binding.layoutContainer.isSelected = item.selected
        binding.tvPrimary.isSelected = item.selected
        binding.tvSecondary.isSelected = item.selected
        binding.radioButton.isSelected = item.selected
        binding.tvPrimary.text = item.displayName
        // Codes like "en-US" are shown with their country, plain codes with the language only
        val parts = item.code.split("-")
        binding.tvSecondary.text = if (parts.size > 1) {
            Locale(parts[0], parts[1]).displayName
        } else {
            Locale(item.code).displayName
        }
        // Listener is reattached per bind so it captures the current item, not the one the
        // recycled view held before.
        // A tap makes this row the chosen one (selected and enabled, which Apply reads) and clears
        // the others.
        root.setOnClickListener {
            // Items are compared by identity, so only the exact object bound to this row becomes
            // chosen; the flags are mutated in place on the adapter's current list.
            currentList.forEach { language ->
                language.selected = language === item
                language.enabled = language === item
            }
            // No new list is submitted, so every row is marked changed with no payload, which
            // sends it down the full bind path in onBindViewHolder.
            notifyItemRangeChanged(0, itemCount)
            callback?.invoke()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): LanguageItemBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supported_language_v2, parent, false)
        // As in the activity binder, id always holds the last ID looked up, so the exception names
        // the first missing child of the item layout.
        var id = R.id.iv_finger_anim
        val ivFingerAnim = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
        if (ivFingerAnim != null) {
            id = R.id.iv_flag
            val ivFlag = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivFlag != null) {
                id = R.id.layout_container
                val layoutContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                if (layoutContainer != null) {
                    id = R.id.radio_button
                    val radioButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (radioButton != null) {
                        id = R.id.tv_primary
                        val tvPrimary = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (tvPrimary != null) {
                            id = R.id.tv_secondary
                            val tvSecondary = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (tvSecondary != null) {
                                val binding = LanguageItemBinding(
                                    view as FrameLayout,
                                    ivFingerAnim,
                                    ivFlag,
                                    layoutContainer,
                                    radioButton,
                                    tvPrimary,
                                    tvSecondary
                                )
                                // Visibility and style are set here, once per holder, and bindItem
                                // never touches them, so they stay the same for every item the
                                // holder later shows.
                                if (showSecondaryText) {
                                    tvSecondary.show()
                                } else {
                                    tvSecondary.hide()
                                }
                                if (showFlag) {
                                    ivFlag.show()
                                } else {
                                    ivFlag.hide()
                                }
                                // The filled and stroke styles differ in container background,
                                // both text colors and the radio icon; colors are resolved through
                                // the activity context.
                                when (itemLanguageBackgroundStyle) {
                                    is FilledBackgroundStyle -> {
                                        layoutContainer.setBackgroundResource(R.drawable.bg_item_language)
                                        tvPrimary.setTextColor(
                                            ContextCompat.getColor(activity, R.color.text_color_change_language_item)
                                        )
                                        tvSecondary.setTextColor(
                                            ContextCompat.getColor(activity, R.color.text_color_change_language_secondary_item)
                                        )
                                        radioButton.setImageResource(R.drawable.ic_radio_button_language_selector)
                                    }

                                    is StrokeBackgroundStyle -> {
                                        layoutContainer.setBackgroundResource(R.drawable.bg_item_language_stroke)
                                        tvPrimary.setTextColor(
                                            ContextCompat.getColor(activity, R.color.text_color_change_language_item_stroke)
                                        )
                                        tvSecondary.setTextColor(
                                            ContextCompat.getColor(
                                                activity,
                                                R.color.text_color_change_language_secondary_item_stroke
                                            )
                                        )
                                        radioButton.setImageResource(strokeRadioButtonRes)
                                    }
                                }
                                return binding
                            }
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * The ID is derived from the language code's hash, so the same code keeps the same ID across
     * lists; distinct codes can still share a hash.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].code.hashCode().toLong()
    }

    /**
     * Only the first payload is examined; any other payload, or none at all, falls through to the
     * base class's full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding as LanguageItemBinding
        val payload = payloads.getOrNull(0)
        // Clears every selection visual and the finger without changing the items' selected flags,
        // so a later full bind restores them from the data.
        if (payload == PAYLOAD_UPDATE_FILE_NAME) {
            binding.layoutContainer.isSelected = false
            binding.tvPrimary.isSelected = false
            binding.tvSecondary.isSelected = false
            binding.radioButton.isSelected = false
            binding.ivFingerAnim.hide()
        } else if (payload == PAYLOAD_HIDE_FINGER_ANIM) {
            binding.ivFingerAnim.hide()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * These string payload keys are matched in onBindViewHolder and take the partial path only
     * when passed as the first payload.
     */
    companion object {
        const val PAYLOAD_UPDATE_FILE_NAME = "PAYLOAD_UPDATE_FILE_NAME"
        const val PAYLOAD_HIDE_FINGER_ANIM = "PAYLOAD_HIDE_FINGER_ANIM"
    }
}
