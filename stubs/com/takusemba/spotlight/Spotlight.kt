/*
 * Stand-in for the Spotlight overlay library (com.takusemba:spotlight 2.x), which no registry here
 * serves: the same builder API. A started spotlight lays a full-size overlay of the background
 * colour over its container and shows the current target's overlay view on it; next() moves to the
 * next target, and after the last (or on finish()) the overlay is removed. The library's cut-out
 * of the anchor and its animations are not drawn.
 */
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

class Spotlight private constructor(
    private val container: ViewGroup,
    private val targets: List<Target>,
    private val backgroundColor: Int,
) {
    private var overlay: FrameLayout? = null
    private var index = -1

    fun start() {
        val layer = FrameLayout(container.context)
        layer.setBackgroundColor(backgroundColor)
        layer.isClickable = true
        container.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
        next()
    }

    /** Shows the next target's overlay, or ends the spotlight after the last one. */
    fun next() {
        val layer = overlay ?: return
        layer.removeAllViews()
        index++
        if (index >= targets.size) {
            finish()
            return
        }
        targets[index].overlay?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            layer.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun finish() {
        overlay?.let { container.removeView(it) }
        overlay = null
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor: Int = Color.argb(0x99, 0, 0, 0)
        private var container: ViewGroup? = null

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        /**
         * Ignored here, as is setAnimation: nothing is animated, unlike the library, which uses
         * both for its transitions.
         */
        fun setDuration(duration: Long): Builder = this

        fun setAnimation(interpolator: TimeInterpolator): Builder = this

        fun setContainer(container: ViewGroup): Builder = apply { this.container = container }

        fun build(): Spotlight = Spotlight(
            container ?: activity.window.decorView as ViewGroup,
            targets,
            backgroundColor,
        )
    }
}
