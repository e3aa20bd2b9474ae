/*
 * Shows one drawable as a full page inside the instructions pager. The drawable id and a margin
 * flag are set through newInstance and kept in argument-backed properties, then read when the
 * views are set up. The view model comes from two fragment levels up. This page is not tracked as
 * a screen, and it applies no insets of its own.
 */
package app.guide

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.guide.ui.HiltFragmentBase
import app.lormeren.PelriTixViewModel
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentInstructionsBinding
import delegates.ViewBindingDelegate
import app.glide.generated.ImageRequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class InstructionsFragment :
    HiltFragmentBase(R.layout.fragment_instructions, 2) {

    companion object {
        /**
         * isMargin defaults to false, so only callers that pass true get an image without side
         * margins.
         */
        fun newInstance(imageResId: Int, isMargin: Boolean = false): InstructionsFragment =
            InstructionsFragment().apply {
                this.imageResId = imageResId
                this.isMargin = isMargin
            }
    }

    /**
     * This must match the hierarchy of pager page, then container fragment, then the view model
     * owner; a shallower hierarchy throws.
     */
    override val viewModel: PelriTixViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private var imageResId: Int by FragmentArgumentDelegate()
    private var isMargin: Boolean by FragmentArgumentDelegate()

    override val screen: ScreenType = ScreenType.INSTRUCTIONS
    override val binding: FragmentInstructionsBinding by ViewBindingDelegate { fragment ->
        FragmentInstructionsBinding.bind(fragment.requireView())
    }

    override fun setupViews() {
        if (isMargin) {
            val image = binding.imView
            // Layout params that carry no margins are left untouched.
            if (image.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = image.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }

        (Glide.with(this) as ImageRequestManager)
            .load(imageResId)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imView)
    }

    override fun shouldTrackScreen(): Boolean = false

    /**
     * Insets are consumed without padding, so system bars do not shift the image here.
     */
    override fun onApplyWindowInsets(rootView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }
}
