/*
 * Gathers the body, primary, cta and icon views placed in a ShimmerSmallCtaTop and keeps that
 * custom view as root. The constructor only stores what it is handed, so any lookup of these views
 * has to happen before it is called.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_small_cta_top, a merge layout inflated into ShimmerSmallCtaTop. */
public final class ShimmerSmallCtaTopBinding implements ViewBinding {
    /**
     * The host ShimmerSmallCtaTop, kept with its concrete type for callers that need it.
     */
    public final ShimmerSmallCtaTop root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    public ShimmerSmallCtaTopBinding(
            ShimmerSmallCtaTop root,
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
     * Final override returning the ShimmerSmallCtaTop root as a plain View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
