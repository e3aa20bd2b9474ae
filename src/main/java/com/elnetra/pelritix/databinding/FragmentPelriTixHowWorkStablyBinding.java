/*
 * Binds the how-work-stably guide layout. inflate builds the view tree, then bind finds the
 * service toolbar and the steps container by id. The first one that cannot be found stops binding
 * with a NullPointerException. bind also casts the root to LinearLayoutCompat, so the layout's top
 * element must be that type.
 */
package com.elnetra.pelritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.pelritix.customview.ServiceToolbarLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_service_guide_how_work_stably (HowWorkStablyFragment).
 */
public final class FragmentPelriTixHowWorkStablyBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ServiceToolbarLayout toolbar;

    public final LinearLayoutCompat allStepsContainer;

    public FragmentPelriTixHowWorkStablyBinding(
            LinearLayoutCompat root,
            ServiceToolbarLayout toolbar,
            LinearLayoutCompat allStepsContainer
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.allStepsContainer = allStepsContainer;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * The parent is passed to LayoutInflater only for layout params, with attach set to false. The
     * view is then added by hand when attachToParent is true. That path needs a non-null parent,
     * or addView throws NullPointerException.
     */
    public static FragmentPelriTixHowWorkStablyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_service_guide_how_work_stably, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same as inflating with a null parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    public static FragmentPelriTixHowWorkStablyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The toolbar is looked up first, then the steps container. The allStepsContainer field holds
     * the view whose id is layout_step_container.
     */
    public static FragmentPelriTixHowWorkStablyBinding bind(View view) {
        int id;
        final ServiceToolbarLayout toolbar;
        // findChildViewById searches the children of view, not view itself, and id keeps the id
        // being searched so the error message names the missing one.
        if ((toolbar = (ServiceToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_toolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final LinearLayoutCompat allStepsContainer;
        if ((allStepsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_step_container)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentPelriTixHowWorkStablyBinding((LinearLayoutCompat) view, toolbar, allStepsContainer);
    }
}
