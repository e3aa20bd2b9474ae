/*
 * Loading overlay that inflates a status-bar strip, a circular progress indicator and a dim layer
 * into itself. Every constructor calls applyStatusBarHeight, and that first use of the lazy
 * binding performs the inflation, so the children exist as soon as the view is built. The strip's
 * height follows BaseApp.topInset, and the strip can be shown or hidden later. setMessage has no
 * effect.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.elnetra.base.BaseApp
import databinding.LoadingViewBinding
import extensions.visibleIf
import app.res.R
import app.resources2.LayoutIds
import androidx.viewbinding.ViewBindings

class LoadingView : FrameLayout {
    val binding: LoadingViewBinding by lazy { inflateBinding() }

    constructor(context: Context) : super(context) {
        applyStatusBarHeight()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStatusBarHeight()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStatusBarHeight()
    }

    // Inflates the merged layout into this view and binds its required children
    private fun inflateBinding(): LoadingViewBinding {
        LayoutInflater.from(context).inflate(LayoutIds.loading_view, this)
        // id always holds the last ID looked up, so the exception below names the first required
        // child that was missing; the progress indicator is checked but not kept in the binding.
        var id = R.id.bg_status_bar
        val bgStatusBar = ViewBindings.findChildViewById<View>(this, id)
        if (bgStatusBar != null) {
            id = R.id.loading_bar
            if (ViewBindings.findChildViewById<CircularProgressIndicator>(this, id) != null) {
                id = R.id.view_dim
                val viewDim = ViewBindings.findChildViewById<View>(this, id)
                if (viewDim != null) {
                    return LoadingViewBinding(this, bgStatusBar, viewDim)
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * New FrameLayout params replace whatever the strip had before, with its width set to match
     * the parent.
     */
    private fun applyStatusBarHeight() {
        // The status bar strip is as high as the status bar (BaseApp.topInset, in pixels).
        binding.bgStatusBar.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, BaseApp.topInset
        )
    }

    fun setStatusBarVisible(visible: Boolean) {
        binding.bgStatusBar.visibleIf(visible)
    }

    fun setMessage(message: String) {
        // Stub
    }
}
