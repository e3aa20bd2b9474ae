/*
 * Provides a FrameLayout base for list cells that takes its parent's full width and wraps its
 * content height whichever constructor builds it. It also carries a layout id and a mutable list
 * of ICellModelProvider objects for callers to fill.
 */
package com.elnetra.base.ui.common.adapterasync

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class AsyncCell : FrameLayout {

    constructor(context: Context) : super(context, null, 0, 0) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0, 0) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr, 0) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Stays -1 until a caller assigns a layout id.
     */
    var cellLayoutId: Int = -1

    val providers = mutableListOf<ICellModelProvider>()
}
