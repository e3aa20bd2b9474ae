/*
 * Keeps a FrameLayout root and two plain View children, bgStatusBar and viewDim, in final fields
 * that the constructor sets once. getRoot returns the FrameLayout as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of loading_view, a merge layout inflated into com.elnetra.base.customviews.LoadingView. */
public final class LoadingViewBinding implements ViewBinding {
    public final FrameLayout root;

    public final View bgStatusBar;

    public final View viewDim;

    public LoadingViewBinding(FrameLayout root, View bgStatusBar, View viewDim) {
        this.root = root;
        this.bgStatusBar = bgStatusBar;
        this.viewDim = viewDim;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
