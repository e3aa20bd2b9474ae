/*
 * Binds the toolbar's three image views and two text views from a merge layout. inflate() puts the
 * layout into a required parent and binds against that parent. bind() finds each view by id among
 * its argument's children and throws on the first absent id, naming it. The resulting binding's
 * root is whichever view bind() received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of layout_toolbar, a merge layout inflated into ToolbarLayout. */
public final class ToolbarLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because after inflate() it is the caller's parent, whose class the
     * binding does not know.
     */
    public final View root;

    public final AppCompatImageView ivLeft;

    public final AppCompatImageView ivRight;

    public final AppCompatImageView ivRightTwo;

    public final MaterialTextView tvRight;

    public final MaterialTextView tvTitle;

    public ToolbarLayoutBinding(
            View root,
            AppCompatImageView ivLeft,
            AppCompatImageView ivRight,
            AppCompatImageView ivRightTwo,
            MaterialTextView tvRight,
            MaterialTextView tvTitle
    ) {
        this.root = root;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRightTwo = ivRightTwo;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merge layout has no root to return, so the parent is required to receive its
        // children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_toolbar, parent);
        return bind(parent);
    }

    public static ToolbarLayoutBinding bind(View view) {
        // Set just before each lookup so that getResourceName in the message names the id that
        // failed, for example the iv_right_two id when only that image view is absent.
        int id;

        final AppCompatImageView ivLeft;
        if ((ivLeft = ViewBindings.findChildViewById(view, id = ViewIds.iv_left)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView ivRight;
        if ((ivRight = ViewBindings.findChildViewById(view, id = ViewIds.iv_right)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView ivRightTwo;
        if ((ivRightTwo = ViewBindings.findChildViewById(view, id = ViewIds.iv_right_two)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvRight;
        if ((tvRight = ViewBindings.findChildViewById(view, id = ViewIds.tv_right)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvTitle;
        if ((tvTitle = ViewBindings.findChildViewById(view, id = ViewIds.tv_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Reached only after all five lookups succeed, so every field of the returned binding is
        // non-null.
        return new ToolbarLayoutBinding(view, ivLeft, ivRight, ivRightTwo, tvRight, tvTitle);
    }
}
