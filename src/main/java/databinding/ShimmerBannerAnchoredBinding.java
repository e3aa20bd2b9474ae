/*
 * Gives a loading placeholder a binding: inflate adds the layout's views straight into a given
 * parent and wraps that parent. No child view is looked up, so the binding holds nothing but its
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of layout_shimmer_banner_anchored, a merge layout inflated into ShimmerBannerAnchored. */
public final class ShimmerBannerAnchoredBinding implements ViewBinding {
    public final View root;

    public ShimmerBannerAnchoredBinding(
            View root
    ) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * parent is required because the views are attached to it and it becomes the root.
     */
    public static ShimmerBannerAnchoredBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException naming parent before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Since parent is non-null, the inflated views are attached to it; the returned view is
        // not used.
        inflater.inflate(LayoutIds.layout_shimmer_banner_anchored, parent);
        return bind(parent);
    }

    /**
     * Performs no lookups, so any view, even null, is wrapped as it is. The method cannot fail for
     * a missing child.
     */
    public static ShimmerBannerAnchoredBinding bind(View view) {
        return new ShimmerBannerAnchoredBinding(view);
    }
}
