/*
 * Binds item_main_feature_primary the same way with a description text view added: inflate
 * attaches the merge layout's children to the given parent, finds the content, image, name and
 * description views under it, and wraps them with the parent as root.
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

/** Binding of item_main_feature_primary (a merge layout), inflated into its ItemMainFeaturePrimaryLayout card. */
public final class ItemMainFeaturePrimaryBinding implements ViewBinding {
    public final View root;

    public final View content;

    public final AppCompatImageView ivImage;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvDes;

    public ItemMainFeaturePrimaryBinding(View root, View content, AppCompatImageView ivImage, AppCompatTextView tvName, AppCompatTextView tvDes) {
        this.root = root;
        this.content = content;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvDes = tvDes;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemMainFeaturePrimaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Since a merge layout brings no root, the parent passed in receives the children and must
        // not be null.
        inflater.inflate(LayoutIds.item_main_feature_primary, parent);
        // The views are looked up in order, and the first one absent throws at once, so later
        // lookups do not run.
        View content = ViewBindings.findChildViewById(parent, ViewIds.content);
        if (content == null) throw missing(parent, ViewIds.content);
        AppCompatImageView ivImage = ViewBindings.findChildViewById(parent, ViewIds.iv_image);
        if (ivImage == null) throw missing(parent, ViewIds.iv_image);
        AppCompatTextView tvName = ViewBindings.findChildViewById(parent, ViewIds.tv_name);
        if (tvName == null) throw missing(parent, ViewIds.tv_name);
        AppCompatTextView tvDes = ViewBindings.findChildViewById(parent, ViewIds.tv_des);
        if (tvDes == null) throw missing(parent, ViewIds.tv_des);
        return new ItemMainFeaturePrimaryBinding(parent, content, ivImage, tvName, tvDes);
    }

    /**
     * The message uses the id's resource name in the package:type/entry form that
     * Resources.getResourceName gives, so the missing view is named rather than numbered.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
