/*
 * Holds the views of a native ad layout hosted by NativeMediumView: the text views primary, body
 * and adBadge, the cta button, the icon, two card views, and the Mobile Ads SDK's MediaView and
 * NativeAdView. The constructor only stores them. Unlike the other NativeMedium bindings in this
 * package, this class has no inflate or bind, so the views must be located before it is built.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.NativeMediumView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of gnt_medium, a merge layout inflated into NativeMediumView. */
public final class NativeMediumBinding implements ViewBinding {
    /**
     * The host NativeMediumView with its concrete type; getRoot returns the same object as View.
     */
    public final NativeMediumView root;

    public final MaterialTextView adBadge;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final MaterialCardView cvAdBadge;

    public final MaterialCardView cvMediaView;

    public final ShapeableImageView icon;

    /**
     * The SDK view type used to render an ad's main image or video.
     */
    public final MediaView mediaView;

    /**
     * The SDK container that a loaded native ad is attached to and that the asset views are
     * registered with.
     */
    public final NativeAdView nativeAdView;

    public final MaterialTextView primary;

    public NativeMediumBinding(
            NativeMediumView root,
            MaterialTextView adBadge,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView cvAdBadge,
            MaterialCardView cvMediaView,
            ShapeableImageView icon,
            MediaView mediaView,
            NativeAdView nativeAdView,
            MaterialTextView primary
    ) {
        this.root = root;
        this.adBadge = adBadge;
        this.body = body;
        this.cta = cta;
        this.cvAdBadge = cvAdBadge;
        this.cvMediaView = cvMediaView;
        this.icon = icon;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    /**
     * Final override widening the NativeMediumView root to View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
