/*
 * Creates or wraps the inflated tree of LayoutIds.fragment_zone_alerts. inflate produces the tree
 * and hands it to bind, which finds three MaterialTextView fields, an action container, a banner
 * container, a toolbar and a RecyclerView by id. Each lookup must succeed, or bind throws
 * NullPointerException naming the missing resource, so a binding produced by bind has non-null
 * fields. The root is the LinearLayoutCompat returned by getRoot.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_zone_alerts (NorteRaFragment; NorteRaBindingFactory builds it too).
 */
public final class FragmentNorteRaBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialTextView btnAll;

    public final MaterialTextView btnEntered;

    public final MaterialTextView btnLeft;

    public final LinearLayoutCompat layoutAction;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final ToolbarLayout layoutToolbar;

    public final RecyclerView rcvNotify;

    public FragmentNorteRaBinding(
            LinearLayoutCompat root,
            MaterialTextView btnAll,
            MaterialTextView btnEntered,
            MaterialTextView btnLeft,
            LinearLayoutCompat layoutAction,
            BannerNativeContainerLayout layoutBannerNative,
            ToolbarLayout layoutToolbar,
            RecyclerView rcvNotify
    ) {
        this.root = root;
        this.btnAll = btnAll;
        this.btnEntered = btnEntered;
        this.btnLeft = btnLeft;
        this.layoutAction = layoutAction;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.rcvNotify = rcvNotify;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates against parent for layout parameters without attaching, then calls addView only
     * when attachToParent is true, which needs a non-null parent; the one-argument overload below
     * never attaches.
     */
    public static FragmentNorteRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_zone_alerts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentNorteRaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The argument must be the layout's root and a LinearLayoutCompat; passing a child view or
     * another layout leads to a missing-view exception or a ClassCastException at the end.
     */
    public static FragmentNorteRaBinding bind(View view) {
        // Tracks the lookup under way so the failure message names that id's resource.
        int id;
        final MaterialTextView btnAll;
        // Each lookup casts to the field's type before the null check; null passes the cast, while
        // a view of another class under the id throws ClassCastException.
        if ((btnAll = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.btn_all)) == null) {
            // getResourceName resolves the numeric id to its full name for a readable message;
            // checks stop at the first missing view in field order.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final MaterialTextView btnEntered;
        if ((btnEntered = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.btn_entered)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final MaterialTextView btnLeft;
        if ((btnLeft = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.btn_left)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final LinearLayoutCompat layoutAction;
        if ((layoutAction = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_action)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final BannerNativeContainerLayout layoutBannerNative;
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final ToolbarLayout layoutToolbar;
        if ((layoutToolbar = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_toolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final RecyclerView rcvNotify;
        if ((rcvNotify = (RecyclerView) ViewBindings.findChildViewById(view, id = ViewIds.rcv_notify)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Arguments follow field order; swapping any two of the three MaterialTextView views, or
        // the two LinearLayoutCompat values, would compile and silently mix them up.
        return new FragmentNorteRaBinding((LinearLayoutCompat) view, btnAll, btnEntered, btnLeft, layoutAction, layoutBannerNative, layoutToolbar, rcvNotify);
    }
}
