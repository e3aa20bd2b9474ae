/*
 * Collects the ten views a native ad is shown in, for the layout whose button sits at the top: the
 * NativeFullCtaTopView root, the NativeAdView, its MediaView, the icon, the primary and body
 * texts, the cta button, and the badge with its card. The constructor keeps every reference
 * unchanged in a public final field.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.NativeFullCtaTopView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of gnt_full_cta_top, a merge layout inflated into NativeFullCtaTopView. */
public final class NativeFullCtaTopBinding implements ViewBinding {
    /**
     * Held as NativeFullCtaTopView so the owning view needs no cast; getRoot returns it as a View.
     */
    public final NativeFullCtaTopView root;

    public final MaterialTextView adBadge;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final MaterialCardView cvAdBadge;

    public final ShapeableImageView icon;

    public final MaterialCardView layoutHandleRemoteUi;

    public final MediaView mediaView;

    public final NativeAdView nativeAdView;

    public final MaterialTextView primary;

    /**
     * Nothing is looked up or checked here. Same-typed neighbours, the three MaterialTextViews and
     * the two MaterialCardViews, can be swapped by a caller without a compile error, which would
     * bind the wrong views.
     */
    public NativeFullCtaTopBinding(
            NativeFullCtaTopView root,
            MaterialTextView adBadge,
            MaterialTextView body,
            MaterialButton cta,
            MaterialCardView cvAdBadge,
            ShapeableImageView icon,
            MaterialCardView layoutHandleRemoteUi,
            MediaView mediaView,
            NativeAdView nativeAdView,
            MaterialTextView primary
    ) {
        this.root = root;
        this.adBadge = adBadge;
        this.body = body;
        this.cta = cta;
        this.cvAdBadge = cvAdBadge;
        this.icon = icon;
        this.layoutHandleRemoteUi = layoutHandleRemoteUi;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    /**
     * Widens the typed root to View for ViewBinding.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
