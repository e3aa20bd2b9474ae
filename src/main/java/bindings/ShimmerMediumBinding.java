/*
 * Holds references to the views of the layout_shimmer_medium layout: the ShimmerMedium root and
 * five views. Unlike the native ad bindings, it has no NativeAdView, ad badge or badge card.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerMedium;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_medium, a merge layout inflated into ShimmerMedium. */
public final class ShimmerMediumBinding implements ViewBinding {
    public final ShimmerMedium root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    /**
     * Typed MaterialCardView, not the ads SDK MediaView, even though it has the same name as that
     * field in the ad bindings.
     */
    public final MaterialCardView mediaView;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    /**
     * Assigns each argument to its field, with no checks.
     */
    public ShimmerMediumBinding(
            ShimmerMedium root,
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
