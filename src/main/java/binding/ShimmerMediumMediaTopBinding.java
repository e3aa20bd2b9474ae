/*
 * Collects the text, button, card and image views shown inside a ShimmerMediumMediaTop and keeps
 * that custom view as the root. Every field is final and set only by the constructor, which
 * receives the views already found, because this class offers no inflate or bind method of its
 * own.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_medium_media_top, a merge layout inflated into ShimmerMediumMediaTop. */
public final class ShimmerMediumMediaTopBinding implements ViewBinding {
    /**
     * Typed as the concrete ShimmerMediumMediaTop, so callers that need that type read this field
     * rather than getRoot.
     */
    public final ShimmerMediumMediaTop root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final MaterialCardView cvMediaView;

    public final ShapeableImageView icon;

    public final MaterialTextView primary;

    public ShimmerMediumMediaTopBinding(
            ShimmerMediumMediaTop root,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView cvMediaView,
            ShapeableImageView icon,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.cvMediaView = cvMediaView;
        this.icon = icon;
        this.primary = primary;
    }

    /**
     * Declared final and widened to View, while the root field keeps the ShimmerMediumMediaTop
     * type.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
