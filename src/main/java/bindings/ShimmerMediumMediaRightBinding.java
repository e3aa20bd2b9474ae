/*
 * Holds references to the views of the layout_shimmer_medium_media_right layout: the
 * ShimmerMediumMediaRight root and four views. Like the media-left binding, it has no icon field,
 * and each field is assigned once in the constructor.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_medium_media_right, a merge layout inflated into ShimmerMediumMediaRight. */
public final class ShimmerMediumMediaRightBinding implements ViewBinding {
    public final ShimmerMediumMediaRight root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    /**
     * Typed MaterialCardView, not the Google Mobile Ads MediaView.
     */
    public final MaterialCardView mediaView;

    public final MaterialTextView primary;

    /**
     * Assigns the root and the four views without any null check.
     */
    public ShimmerMediumMediaRightBinding(
            ShimmerMediumMediaRight root,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView mediaView,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.mediaView = mediaView;
        this.primary = primary;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
