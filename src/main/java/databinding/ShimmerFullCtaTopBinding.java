/*
 * Binds a merge layout's body, cta, icon, layoutHandleRemoteUi and primary views. A caller either
 * inflates the layout into a parent with inflate(), which then calls bind(parent), or calls bind()
 * on a view whose children already hold the five ids. The lookups run in field order and stop at
 * the first absent id with a NullPointerException carrying its resource name; otherwise the given
 * view and the five found views go to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of layout_shimmer_full_cta_top, a merge layout inflated into ShimmerFullCtaTop. */
public final class ShimmerFullCtaTopBinding implements ViewBinding {
    /**
     * Not part of the layout itself: it is the view handed to bind(), which inflate() sets to the
     * parent.
     */
    public final View root;

    public final MaterialTextView body;

    public final MaterialButton cta;

    public final ShapeableImageView icon;

    public final MaterialCardView layoutHandleRemoteUi;

    public final MaterialTextView primary;

    public ShimmerFullCtaTopBinding(
            View root,
            MaterialTextView body,
            MaterialButton cta,
            ShapeableImageView icon,
            MaterialCardView layoutHandleRemoteUi,
            MaterialTextView primary
    ) {
        this.root = root;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutHandleRemoteUi = layoutHandleRemoteUi;
        this.primary = primary;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ShimmerFullCtaTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejecting null here gives a clear error instead of a failed inflation, because the merge
        // layout needs a parent to receive its children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_shimmer_full_cta_top, parent);
        // The children now sit under parent, so the lookups run there; a layout without one of the
        // ids fails in bind(), after its children were already added to parent.
        return bind(parent);
    }

    public static ShimmerFullCtaTopBinding bind(View view) {
        int id;

        final MaterialTextView body;
        // findChildViewById searches the children of view rather than view itself, and returns
        // null when no child carries the id.
        if ((body = ViewBindings.findChildViewById(view, id = ViewIds.body)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton cta;
        if ((cta = ViewBindings.findChildViewById(view, id = ViewIds.cta)) == null) {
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

        final MaterialTextView primary;
        if ((primary = ViewBindings.findChildViewById(view, id = ViewIds.primary)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new ShimmerFullCtaTopBinding(view, body, cta, icon, layoutHandleRemoteUi, primary);
    }
}
