/*
 * Holds references to the views of the gnt_small_icon_left layout: the NativeSmallIconLeftView
 * root and eight child views. Besides the usual ad fields, it keeps the LinearLayoutCompat
 * layoutContent. Every field is final and is filled only by the constructor, and getRoot returns
 * the root field.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.NativeSmallIconLeftView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of gnt_small_icon_left, a merge layout inflated into NativeSmallIconLeftView. */
public final class NativeSmallIconLeftBinding implements ViewBinding {
    public final NativeSmallIconLeftView root;

    public final MaterialTextView adBadge;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final MaterialCardView cvAdBadge;

    public final ShapeableImageView icon;

    /**
     * A LinearLayoutCompat container that is kept alongside the text and button views it sits
     * among in the layout.
     */
    public final LinearLayoutCompat layoutContent;

    public final NativeAdView nativeAdView;

    public final MaterialTextView primary;

    /**
     * Stores all nine references as given; none of them is checked for null.
     */
    public NativeSmallIconLeftBinding(
            NativeSmallIconLeftView root,
            MaterialTextView adBadge,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView cvAdBadge,
            ShapeableImageView icon,
            LinearLayoutCompat layoutContent,
            NativeAdView nativeAdView,
            MaterialTextView primary
    ) {
        this.root = root;
        this.adBadge = adBadge;
        this.body = body;
        this.cta = cta;
        this.cvAdBadge = cvAdBadge;
        this.icon = icon;
        this.layoutContent = layoutContent;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
