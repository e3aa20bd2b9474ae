/*
 * Binds an already inflated layout of three RelativeLayout rows, three SwitchCompat views, two
 * plain divider views, a description text and a banner container. bind looks up all ten children
 * by id, throws on the first one absent, and hands them with the root to the constructor. The
 * fields are final and set once, and the class has no inflate method, so the caller inflates the
 * layout first and passes its root to bind.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

/** View binding of its layout, written by hand as the generated one would be. */
public final class DialogRequestPermissionBinding implements ViewBinding {
    public final LinearLayout root;

    public final BannerNativeContainerLayout layoutBannerNative;
    /**
     * Plain View references: the generic lookup infers View here, so any view class under these
     * ids satisfies bind.
     */
    public final View lineCamera;
    public final View lineDeviceLocation;
    public final RelativeLayout rlCamera;
    public final RelativeLayout rlLocation;
    public final RelativeLayout rlNotification;
    public final SwitchCompat swCamera;
    public final SwitchCompat swLocation;
    public final SwitchCompat swNotification;
    public final TextView tvDes;

    public DialogRequestPermissionBinding(LinearLayout root, BannerNativeContainerLayout layoutBannerNative, View lineCamera, View lineDeviceLocation, RelativeLayout rlCamera, RelativeLayout rlLocation, RelativeLayout rlNotification, SwitchCompat swCamera, SwitchCompat swLocation, SwitchCompat swNotification, TextView tvDes) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.lineCamera = lineCamera;
        this.lineDeviceLocation = lineDeviceLocation;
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
     * Precondition: view is the inflated layout's root and is a LinearLayout, since the last step
     * casts it; passing a child or another view class fails with a missing-view exception or a
     * ClassCastException.
     */
    public static DialogRequestPermissionBinding bind(View view) {
        // Holds the id of the lookup in progress, so when a check fails the message names exactly
        // that id.
        int id;
        final BannerNativeContainerLayout layoutBannerNative;
        // findChildViewById is generic, so its result takes the type of the variable it is
        // assigned to and needs no written cast; a view of a different class under this id throws
        // ClassCastException at the assignment instead of returning null.
        if ((layoutBannerNative = ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native)) == null) {
            // getResourceName turns the int id into its full resource name for the message. Checks
            // run in field order, so only the first missing view is reported and the later lookups
            // never run.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final View lineCamera;
        if ((lineCamera = ViewBindings.findChildViewById(view, id = ViewIds.line_camera)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final View lineDeviceLocation;
        if ((lineDeviceLocation = ViewBindings.findChildViewById(view, id = ViewIds.line_device_location)) == null) {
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
        // Reached only when all ten lookups succeeded, so every view field of the new binding is
        // non-null.
        return new DialogRequestPermissionBinding((LinearLayout) view, layoutBannerNative, lineCamera, lineDeviceLocation, rlCamera, rlLocation, rlNotification, swCamera, swLocation, swNotification, tvDes);
    }
}
