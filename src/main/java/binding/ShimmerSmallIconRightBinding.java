/*
 * Holds the views placed in a ShimmerSmallIconRight: body and primary text, the cta button, the
 * icon and the LinearLayoutCompat layoutContent. The root is the custom view itself, and all
 * fields are final and filled only through the constructor, which checks nothing.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_small_icon_right, a merge layout inflated into ShimmerSmallIconRight. */
public final class ShimmerSmallIconRightBinding implements ViewBinding {
    /**
     * The host ShimmerSmallIconRight, kept with its concrete type for callers that need it.
     */
    public final ShimmerSmallIconRight root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    /**
     * A container field that ShimmerSmallIconLeftBinding also has but the plain and CTA small
     * variants lack.
     */
    public final LinearLayoutCompat layoutContent;

    public final MaterialTextView primary;

    public ShimmerSmallIconRightBinding(
            ShimmerSmallIconRight root,
            MaterialTextView body,
            MaterialButton cta,
            ShapeableImageView icon,
            LinearLayoutCompat layoutContent,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutContent = layoutContent;
        this.primary = primary;
    }

    /**
     * Final override returning the ShimmerSmallIconRight root as a plain View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
