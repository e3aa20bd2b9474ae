/*
 * Gathers the body, primary, cta and icon views of a ShimmerSmall together with that custom view
 * as root. The constructor is the only way to fill the final fields, and it accepts the views
 * without checking them, so the caller must locate them first.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerSmall;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_small, a merge layout inflated into ShimmerSmall. */
public final class ShimmerSmallBinding implements ViewBinding {
    /**
     * Kept with its ShimmerSmall type; getRoot returns the same object widened to View.
     */
    public final ShimmerSmall root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    public ShimmerSmallBinding(
            ShimmerSmall root,
            MaterialTextView body,
            MaterialButton cta,
            ShapeableImageView icon,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.primary = primary;
    }

    /**
     * Final override that widens the ShimmerSmall root to a plain View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
