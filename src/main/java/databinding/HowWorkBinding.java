/*
 * Holds the three views of one screen: a LinearLayoutCompat root, a second LinearLayoutCompat
 * meant to hold the steps, and a ToolbarLayout. The constructor stores them unchanged in final
 * fields, and getRoot hands the root back to ViewBinding users.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ToolbarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A how-work-stably screen's step container and toolbar (HowWorkBindingFactory builds it).
 */
public final class HowWorkBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat layoutStepContainer;

    public final ToolbarLayout layoutToolbar;

    public HowWorkBinding(
            LinearLayoutCompat root,
            LinearLayoutCompat layoutStepContainer,
            ToolbarLayout layoutToolbar
    ) {
        this.root = root;
        this.layoutStepContainer = layoutStepContainer;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * The return type is narrowed to LinearLayoutCompat, so callers get the root without a cast.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
