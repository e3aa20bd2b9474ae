/*
 * Gathers the body, primary, cta and icon views placed in a ShimmerSmallCtaRight and treats that
 * custom view as the root. No inflate or bind method exists here, so the views are found elsewhere
 * and passed to the constructor, which stores them in final fields without checks.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_small_cta_right, a merge layout inflated into ShimmerSmallCtaRight. */
public final class ShimmerSmallCtaRightBinding implements ViewBinding {
    /**
     * The host ShimmerSmallCtaRight itself, kept with its concrete type.
     */
    public final ShimmerSmallCtaRight root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    public ShimmerSmallCtaRightBinding(
            ShimmerSmallCtaRight root,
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
     * Returns the ShimmerSmallCtaRight root widened to View; the override is final.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
