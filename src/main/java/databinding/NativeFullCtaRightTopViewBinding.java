/*
 * Finds and holds the nine child views of a native ad layout that is placed under a given parent.
 * inflate adds the layout's views into that parent, and bind then searches below the parent by
 * resource id for each required view, checking them in field order and throwing on the first one
 * absent. The resulting binding wraps the view handed to bind as its root, so after inflate the
 * root is the parent container itself, not a new view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of gnt_full_cta_right_top, a merge layout inflated into NativeFullCtaRightTopView. */
public final class NativeFullCtaRightTopViewBinding implements ViewBinding {
    /**
     * A plain View rather than a custom view type, because bind accepts any View. After inflate it
     * is the parent that received the layout's children.
     */
    public final View root;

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
     * Stores each argument unchanged. Lookups and the checks for missing views happen in bind, not
     * here.
     */
    public NativeFullCtaRightTopViewBinding(
            View root,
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

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * parent must not be null. The layout's views are added straight into it, and the binding is
     * built on parent itself.
     */
    public static NativeFullCtaRightTopViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails with a NullPointerException naming parent before any inflation, because the views
        // must be added to a real container and then looked up under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the new views to it. Its
        // return value is ignored, since the lookups start from parent.
        inflater.inflate(LayoutIds.gnt_full_cta_right_top, parent);
        // Binding parent rather than an inflated child is what makes root the container.
        return bind(parent);
    }

    /**
     * view should be a container holding all nine ids. ViewBindings.findChildViewById searches the
     * children of view and their subtrees, but not view itself. Each result takes the type of the
     * local it is assigned to, so a view with the right id but another class fails with a
     * ClassCastException.
     */
    public static NativeFullCtaRightTopViewBinding bind(View view) {
        // Tracks the id of the lookup in progress, so the failure message names exactly the view
        // that was absent.
        int id;

        final MaterialTextView adBadge;
        // Assigning id inside the condition keeps it current for the message, and getResourceName
        // turns the numeric id into its readable resource name.
        if ((adBadge = ViewBindings.findChildViewById(view, id = ViewIds.ad_badge)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView body;
        // The first missing view ends the method with an exception, and later views are never
        // looked up, so one failure reports only one absent id.
        if ((body = ViewBindings.findChildViewById(view, id = ViewIds.body)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton cta;
        if ((cta = ViewBindings.findChildViewById(view, id = ViewIds.cta)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialCardView cvAdBadge;
        if ((cvAdBadge = ViewBindings.findChildViewById(view, id = ViewIds.cv_ad_badge)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ShapeableImageView icon;
        if ((icon = ViewBindings.findChildViewById(view, id = ViewIds.icon)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialCardView layoutHandleRemoteUi;
        if ((layoutHandleRemoteUi = ViewBindings.findChildViewById(view, id = ViewIds.layout_handle_remote_ui)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MediaView mediaView;
        if ((mediaView = ViewBindings.findChildViewById(view, id = ViewIds.media_view)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final NativeAdView nativeAdView;
        if ((nativeAdView = ViewBindings.findChildViewById(view, id = ViewIds.native_ad_view)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView primary;
        if ((primary = ViewBindings.findChildViewById(view, id = ViewIds.primary)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The argument order must match the constructor. adBadge, body and primary share a type,
        // as do cvAdBadge and layoutHandleRemoteUi, so a swap here would compile and silently bind
        // the wrong view.
        return new NativeFullCtaRightTopViewBinding(view, adBadge, body, cta, cvAdBadge, icon, layoutHandleRemoteUi, mediaView, nativeAdView, primary);
    }
}
