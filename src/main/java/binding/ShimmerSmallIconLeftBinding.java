/*
 * Holds the views placed in a ShimmerSmallIconLeft: the text views body and primary, the cta
 * button, the icon and a LinearLayoutCompat named layoutContent. The custom view itself is the
 * root, and the constructor only stores the views it is given.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout_shimmer_small_icon_left, a merge layout inflated into ShimmerSmallIconLeft. */
public final class ShimmerSmallIconLeftBinding implements ViewBinding {
    /**
     * The host ShimmerSmallIconLeft, kept with its concrete type; getRoot returns the same object
     * as View.
     */
    public final ShimmerSmallIconLeft root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    /**
     * An extra container field that the ShimmerSmall and CTA variants do not carry; those hold
     * only body, cta, icon and primary.
     */
    public final LinearLayoutCompat layoutContent;

    public final MaterialTextView primary;

    public ShimmerSmallIconLeftBinding(
            ShimmerSmallIconLeft root,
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
     * Final override that widens the ShimmerSmallIconLeft root to View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
