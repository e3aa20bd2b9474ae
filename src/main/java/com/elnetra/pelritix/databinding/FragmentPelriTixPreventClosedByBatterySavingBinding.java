/*
 * Binds the battery-saving guide layout. inflate builds the view tree, and bind fetches the
 * service toolbar, the step container and the inline banner container by id, in that order. All
 * three are required: the first not found throws NullPointerException with its resource name. A
 * root that is not a LinearLayoutCompat fails the final cast.
 */
package com.elnetra.pelritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.pelritix.customview.ServiceToolbarLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_service_guide_prevent_closed_by_battery_saving (PreventClosedFragment).
 */
public final class FragmentPelriTixPreventClosedByBatterySavingBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ServiceToolbarLayout layoutToolbar;

    public final LinearLayoutCompat layoutStepContainer;

    public final BannerNativeContainerLayout layoutBannerNativeInline;

    public FragmentPelriTixPreventClosedByBatterySavingBinding(
            LinearLayoutCompat root,
            ServiceToolbarLayout layoutToolbar,
            LinearLayoutCompat layoutStepContainer,
            BannerNativeContainerLayout layoutBannerNativeInline
    ) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.layoutStepContainer = layoutStepContainer;
        this.layoutBannerNativeInline = layoutBannerNativeInline;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * LayoutInflater gets the parent only for layout params, with attach set to false. The view is
     * added by hand when attachToParent is set, and that path needs a non-null parent.
     */
    public static FragmentPelriTixPreventClosedByBatterySavingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_service_guide_prevent_closed_by_battery_saving, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Equivalent to inflate with a null parent and no attaching; the root then gets no layout
     * params from a parent.
     */
    public static FragmentPelriTixPreventClosedByBatterySavingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * id is assigned inside each lookup expression, so the error message always names the id whose
     * lookup just failed.
     */
    public static FragmentPelriTixPreventClosedByBatterySavingBinding bind(View view) {
        int id;
        final ServiceToolbarLayout layoutToolbar;
        // The toolbar is found by ViewIds.layoutToolbar, a camel-case name, while the two lookups
        // below use snake-case ids.
        if ((layoutToolbar = (ServiceToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layoutToolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final LinearLayoutCompat layoutStepContainer;
        if ((layoutStepContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_step_container)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final BannerNativeContainerLayout layoutBannerNativeInline;
        // The banner container is as mandatory as the other two views, so a layout without
        // layout_banner_native_inline cannot be bound at all.
        if ((layoutBannerNativeInline = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native_inline)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentPelriTixPreventClosedByBatterySavingBinding((LinearLayoutCompat) view, layoutToolbar, layoutStepContainer, layoutBannerNativeInline);
    }
}
