/*
 * Inflates or binds LayoutIds.fragment_service_guide. inflate builds the tree and passes it to
 * bind, which resolves a toolbar and five PelriTixItemView entries by id in field order. The first
 * id not found aborts bind with a NullPointerException naming it, so a binding obtained from bind
 * or inflate has every field set. The root is cast to LinearLayoutCompat and returned by getRoot.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.pelritix.customview.PelriTixItemView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_service_guide (PelriTixFragment, the guide menu).
 */
public final class FragmentPelriTixBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ToolbarLayout layoutToolbar;

    /**
     * Five fields share the PelriTixItemView type; they differ only by the id bind looks them up
     * with.
     */
    public final PelriTixItemView layoutHowToUse;

    public final PelriTixItemView layoutHowWorkStably;

    public final PelriTixItemView layoutPreventAppClosed;

    public final PelriTixItemView layoutEnsureAppNotAccidentallyClosed;

    public final PelriTixItemView layoutWhatPermissionNeed;

    /**
     * Five same-typed parameters follow the root and toolbar, so passing them out of order
     * compiles but puts entries in the wrong fields.
     */
    public FragmentPelriTixBinding(
            LinearLayoutCompat root,
            ToolbarLayout layoutToolbar,
            PelriTixItemView layoutHowToUse,
            PelriTixItemView layoutHowWorkStably,
            PelriTixItemView layoutPreventAppClosed,
            PelriTixItemView layoutEnsureAppNotAccidentallyClosed,
            PelriTixItemView layoutWhatPermissionNeed
    ) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.layoutHowToUse = layoutHowToUse;
        this.layoutHowWorkStably = layoutHowWorkStably;
        this.layoutPreventAppClosed = layoutPreventAppClosed;
        this.layoutEnsureAppNotAccidentallyClosed = layoutEnsureAppNotAccidentallyClosed;
        this.layoutWhatPermissionNeed = layoutWhatPermissionNeed;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * parent only supplies layout parameters during inflation; the view is attached through
     * addView when attachToParent is true, so parent must then be non-null.
     */
    public static FragmentPelriTixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_service_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Produces a detached root that takes no layout parameters from a parent.
     */
    public static FragmentPelriTixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the layout's root and a LinearLayoutCompat for the final cast to succeed.
     */
    public static FragmentPelriTixBinding bind(View view) {
        // Set before each lookup so a failure reports the id that was being resolved.
        int id;
        final ToolbarLayout layoutToolbar;
        // The toolbar is found under ViewIds.layoutToolbar, unlike the underscore ids of the other
        // lookups, so the layout must use that exact id.
        if ((layoutToolbar = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layoutToolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final PelriTixItemView layoutHowToUse;
        if ((layoutHowToUse = (PelriTixItemView) ViewBindings.findChildViewById(view, id = ViewIds.layout_how_to_use)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final PelriTixItemView layoutHowWorkStably;
        if ((layoutHowWorkStably = (PelriTixItemView) ViewBindings.findChildViewById(view, id = ViewIds.layout_how_work_stably)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final PelriTixItemView layoutPreventAppClosed;
        if ((layoutPreventAppClosed = (PelriTixItemView) ViewBindings.findChildViewById(view, id = ViewIds.layout_prevent_app_closed)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final PelriTixItemView layoutEnsureAppNotAccidentallyClosed;
        if ((layoutEnsureAppNotAccidentallyClosed = (PelriTixItemView) ViewBindings.findChildViewById(view, id = ViewIds.layout_ensure_app_not_accidentally_closed)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final PelriTixItemView layoutWhatPermissionNeed;
        // A view of another class under any of these ids throws ClassCastException at the cast
        // rather than reaching the null check.
        if ((layoutWhatPermissionNeed = (PelriTixItemView) ViewBindings.findChildViewById(view, id = ViewIds.layout_what_permission_need)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentPelriTixBinding((LinearLayoutCompat) view, layoutToolbar, layoutHowToUse, layoutHowWorkStably, layoutPreventAppClosed, layoutEnsureAppNotAccidentallyClosed, layoutWhatPermissionNeed);
    }
}
