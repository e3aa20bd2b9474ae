/*
 * Stand-in for the Spotlight library's Target (com.takusemba:spotlight, not served): an anchor
 * view, its shape and the overlay view shown while it is the current target.
 */
package com.takusemba.spotlight

import android.view.View
import com.takusemba.spotlight.shape.Shape

class Target private constructor(val anchor: View?, val shape: Shape?, val overlay: View?) {
    class Builder {
        private var anchor: View? = null
        private var shape: Shape? = null
        private var overlay: View? = null

        fun setAnchor(view: View): Builder = apply { anchor = view }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setOverlay(view: View): Builder = apply { overlay = view }

        fun build(): Target = Target(anchor, shape, overlay)
    }
}
