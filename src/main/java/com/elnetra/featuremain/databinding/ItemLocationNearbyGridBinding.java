// View binding for layout/item_location_nearby_grid.xml, written by hand as the build generated it (see binding/*.java).
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one grid item. bind casts the inflated root to LinearLayoutCompat, so the layout's
 * root element must be that type or binding fails with ClassCastException.
 */
public final class ItemLocationNearbyGridBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivSelected;

    public final MaterialTextView tvTitle;

    public ItemLocationNearbyGridBinding(
            LinearLayoutCompat root,
            AppCompatImageView ivIcon,
            AppCompatImageView ivSelected,
            MaterialTextView tvTitle
    ) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * LayoutInflater is always told not to attach, so the parent only supplies layout params. The
     * view is added by hand only when attachToParent is true and parent is non-null. With a null
     * parent and attachToParent true, the view is returned unattached instead of failing.
     */
    public static ItemLocationNearbyGridBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.item_location_nearby_grid, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the icon, then the title, then the selected marker, in that order. The first one
     * not found stops binding with a NullPointerException. Its message names that view's resource,
     * read from id, which holds the id of the lookup that just ran.
     */
    public static ItemLocationNearbyGridBinding bind(View view) {
        int id;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_selected);
        if (ivSelected == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The constructor's argument order (icon, selected, title) differs from the lookup order
        // above, so the arguments are matched by name, not by position.
        return new ItemLocationNearbyGridBinding((LinearLayoutCompat) view, ivIcon, ivSelected, tvTitle);
    }
}
