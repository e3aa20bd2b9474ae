/*
 * Holds references to the views of the layout_shimmer_medium_cta_right_top layout: the
 * ShimmerMediumCtaRightTop root and five views. The fields are final and are assigned only in the
 * constructor, and getRoot returns the root field as a View.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRightTop;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_medium_cta_right_top, a merge layout inflated into ShimmerMediumCtaRightTop. */
public final class ShimmerMediumCtaRightTopBinding implements ViewBinding {
    public final ShimmerMediumCtaRightTop root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    /**
     * A MaterialCardView, with no ad media type behind it despite the field's name.
     */
    public final MaterialCardView mediaView;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    /**
     * Copies each argument into the field with the same name, in declaration order.
     */
    public ShimmerMediumCtaRightTopBinding(
            ShimmerMediumCtaRightTop root,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView mediaView,
            ShapeableImageView icon,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.mediaView = mediaView;
        this.icon = icon;
        this.primary = primary;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
