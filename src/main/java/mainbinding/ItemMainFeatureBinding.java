/*
 * Binds the views of the item_main_feature merge layout once they are inflated into a parent:
 * inflate adds the layout's children to that parent, looks up the content, image and name views
 * beneath it, and returns a binding whose root is the parent itself.
 */
package mainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of item_main_feature (a merge layout), inflated into its ItemMainFeatureLayout card. */
public final class ItemMainFeatureBinding implements ViewBinding {
    public final View root;

    public final View content;

    public final AppCompatImageView ivImage;

    public final AppCompatTextView tvName;

    public ItemMainFeatureBinding(View root, View content, AppCompatImageView ivImage, AppCompatTextView tvName) {
        this.root = root;
        this.content = content;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemMainFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root view of its own, so its children go straight into parent,
        // which must not be null and becomes the binding's root.
        inflater.inflate(LayoutIds.item_main_feature, parent);
        View content = ViewBindings.findChildViewById(parent, ViewIds.content);
        // Each required view absent from the inflated layout stops inflation with a
        // NullPointerException naming its resource id.
        if (content == null) throw missing(parent, ViewIds.content);
        AppCompatImageView ivImage = ViewBindings.findChildViewById(parent, ViewIds.iv_image);
        if (ivImage == null) throw missing(parent, ViewIds.iv_image);
        AppCompatTextView tvName = ViewBindings.findChildViewById(parent, ViewIds.tv_name);
        if (tvName == null) throw missing(parent, ViewIds.tv_name);
        return new ItemMainFeatureBinding(parent, content, ivImage, tvName);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
