/*
 * Binds an inflated layout holding a MaterialButton, two image views, a banner container, three
 * RelativeLayout rows, three SwitchCompat views and a description text. bind looks up all eleven
 * children by id, throws on the first missing one, and passes them with the root to the
 * constructor. The class offers no inflate, so the caller inflates the layout and hands its root
 * to bind.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of its layout, written by hand as the generated one would be. */
public final class FragmentRequestPermissionBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialButton btnContinue;
    /**
     * Filled from ViewIds.iv_icon, so the field name does not match the id; search for iv_icon
     * when tracing it in the layout.
     */
    public final AppCompatImageView iconView;
    public final AppCompatImageView ivBack;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final RelativeLayout rlCamera;
    public final RelativeLayout rlLocation;
    public final RelativeLayout rlNotification;
    public final SwitchCompat swCamera;
    public final SwitchCompat swLocation;
    public final SwitchCompat swNotification;
    public final TextView tvDes;

    /**
     * Parameters run in field order, and several share a type (two image views, three
     * RelativeLayouts, three switches), so a swapped argument compiles but binds the wrong view.
     */
    public FragmentRequestPermissionBinding(LinearLayout root, MaterialButton btnContinue, AppCompatImageView iconView, AppCompatImageView ivBack, BannerNativeContainerLayout layoutBannerNative, RelativeLayout rlCamera, RelativeLayout rlLocation, RelativeLayout rlNotification, SwitchCompat swCamera, SwitchCompat swLocation, SwitchCompat swNotification, TextView tvDes) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.iconView = iconView;
        this.ivBack = ivBack;
        this.layoutBannerNative = layoutBannerNative;
        this.rlCamera = rlCamera;
        this.rlLocation = rlLocation;
        this.rlNotification = rlNotification;
        this.swCamera = swCamera;
        this.swLocation = swLocation;
        this.swNotification = swNotification;
        this.tvDes = tvDes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * view must be the inflated root and a LinearLayout; the final cast throws ClassCastException
     * otherwise, and passing a child view makes the lookups miss.
     */
    public static FragmentRequestPermissionBinding bind(View view) {
        // Holds the id of the current lookup so a failure names that id.
        int id;
        final MaterialButton btnContinue;
        // The generic findChildViewById returns the type of the assigned variable with no written
        // cast; a view of another class under the id throws ClassCastException at this assignment,
        // not the NullPointerException below.
        if ((btnContinue = ViewBindings.findChildViewById(view, id = ViewIds.btn_continue)) == null) {
            // getResourceName expands the numeric id into its package, type and entry name for the
            // message; only the first missing view is reported because the method throws at once.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatImageView iconView;
        if ((iconView = ViewBindings.findChildViewById(view, id = ViewIds.iv_icon)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatImageView ivBack;
        if ((ivBack = ViewBindings.findChildViewById(view, id = ViewIds.iv_back)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final BannerNativeContainerLayout layoutBannerNative;
        if ((layoutBannerNative = ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final RelativeLayout rlCamera;
        if ((rlCamera = ViewBindings.findChildViewById(view, id = ViewIds.rlCamera)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final RelativeLayout rlLocation;
        if ((rlLocation = ViewBindings.findChildViewById(view, id = ViewIds.rl_location)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final RelativeLayout rlNotification;
        if ((rlNotification = ViewBindings.findChildViewById(view, id = ViewIds.rl_notification)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The switches are looked up after their rows, so a layout missing both a row and its
        // switch reports the row.
        final SwitchCompat swCamera;
        if ((swCamera = ViewBindings.findChildViewById(view, id = ViewIds.sw_camera)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final SwitchCompat swLocation;
        if ((swLocation = ViewBindings.findChildViewById(view, id = ViewIds.sw_location)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final SwitchCompat swNotification;
        if ((swNotification = ViewBindings.findChildViewById(view, id = ViewIds.sw_notification)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final TextView tvDes;
        if ((tvDes = ViewBindings.findChildViewById(view, id = ViewIds.tv_des)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Every lookup above succeeded, so all eleven views passed here are non-null.
        return new FragmentRequestPermissionBinding((LinearLayout) view, btnContinue, iconView, ivBack, layoutBannerNative, rlCamera, rlLocation, rlNotification, swCamera, swLocation, swNotification, tvDes);
    }
}
