/*
 * Builds a toolbar binding from its layout: inflate creates the view tree, optionally adds it to a
 * parent, and passes its root to bind. bind looks up the back button, the title and the settings
 * icon by id under that root, throws naming the first one it cannot find, and wraps the root,
 * which must be a LinearLayoutCompat. The one-argument inflate is a shortcut for an unattached
 * toolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout_service_toolbar (ServiceToolbarLayout inflates it).
 */
public final class ServiceToolbarBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView btnBack;

    public final MaterialTextView tvTitle;

    public final AppCompatImageView ivSetting;

    public ServiceToolbarBinding(
            LinearLayoutCompat root,
            AppCompatImageView btnBack,
            MaterialTextView tvTitle,
            AppCompatImageView ivSetting
    ) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.ivSetting = ivSetting;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
     * layout params while the inflated root is what gets bound. If attachToParent is true, parent
     * must be non-null or addView throws.
     */
    public static ServiceToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.layout_service_toolbar, parent, false);
        if (attachToParent) {
            // addView places the toolbar after the existing children of parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
     * adds the view later must supply them.
     */
    public static ServiceToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be a LinearLayoutCompat that contains all three ids below it. The cast on each
     * lookup, and the final cast of view, throw a ClassCastException on a type mismatch, and the
     * first missing id throws a NullPointerException that carries its resource name.
     */
    public static ServiceToolbarBinding bind(View view) {
        int id;
        final AppCompatImageView btnBack;
        // id is assigned inside the condition, so the message reports the id whose lookup failed.
        if ((btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_back)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final MaterialTextView tvTitle;
        if ((tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatImageView ivSetting;
        if ((ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_setting)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // btnBack and ivSetting are both AppCompatImageViews, so this argument order has to match
        // the constructor's, or the back and settings buttons swap.
        return new ServiceToolbarBinding((LinearLayoutCompat) view, btnBack, tvTitle, ivSetting);
    }
}
