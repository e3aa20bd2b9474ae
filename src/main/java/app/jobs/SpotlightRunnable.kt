/*
 * Builds and starts a one-target spotlight tutorial over the main fragment's realtime tracker
 * card. An inflated overlay layout places its arrow just below the card, and its next button
 * advances the spotlight stored in fragment.themeEditor. It is run from MainUiObserver inside
 * doOnPreDraw, because the arrow position and the highlight size come from measured view heights
 * and widths that are zero before layout.
 */
package app.jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.res.R
import com.takusemba.spotlight.Spotlight.Builder as SpotlightBuilder
import com.takusemba.spotlight.Target.Builder as TargetBuilder
import com.takusemba.spotlight.shape.RoundedRectangle
import extensions.setOnClick

/**
 * The parent argument is accepted but not stored or read by run.
 */
class SpotlightRunnable(
    parent: LinearLayoutCompat,
    private val fragment: MainFragment,
    private val arrowOffset: Float,
    private val tutorialPadding: Float,
) : Runnable {
        override fun run() {
            val view = LayoutInflater.from(fragment.context).inflate(R.layout.spotlight_select_realtime_tracker,null)
            // place the arrow below the toolbar and the realtime tracker card
            val iv = view.findViewById<AppCompatImageView>(R.id.iv_arrow_realtime_tracker)
            val params = iv.layoutParams as ViewGroup.MarginLayoutParams
            // Toolbar height, plus its top margin (or 0 when its params carry no margins), plus
            // padding, plus card height, plus padding again. For example, 56 + 0 + 8 + 120 + 8
            // gives 192 px.
            val marginTop =
                fragment.binding.layoutToolbar.height + ((fragment.binding.layoutToolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        tutorialPadding + fragment.binding.layoutRealtimeTracker.height + tutorialPadding
            params.topMargin = marginTop.toInt()
            iv.layoutParams = params
            val btnNext = view.findViewById<View>(R.id.btnNext)
            // themeEditor is set below when the spotlight is built, so the click reaches that
            // instance; if it is null the click does nothing.
            btnNext.setOnClick {
                fragment.themeEditor?.next()
            }
            // highlight the realtime tracker card
            val spotlights = arrayOf(
                TargetBuilder()
                    .setAnchor(fragment.binding.layoutRealtimeTracker)
                    .setShape(
                        RoundedRectangle(
                            fragment.binding.layoutRealtimeTracker.height.toFloat(),
                            fragment.binding.layoutRealtimeTracker.width.toFloat(),
                            arrowOffset
                        )
                    )
                    .setOverlay(view).build()
            )

            // build the spotlight over the fragment root and start it
            val activity = fragment.requireActivity()
            // The builder draws inside the fragment root with a 500 ms decelerating animation. The
            // built spotlight is saved to themeEditor before start, so the next button can control
            // it.
            SpotlightBuilder(activity)
                .setTargets(*spotlights)
                .setBackgroundColor(activity.getColor(R.color.spotlight_background))
                .setDuration(500)
                .setAnimation(DecelerateInterpolator(2f))
                .setContainer(fragment.binding.root)
                .build()
                .also { fragment.themeEditor = it }
                .start()
        }
    }
