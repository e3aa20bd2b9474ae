/*
 * Inflates or binds LayoutIds.fragment_how_to_use. inflate builds the view tree and passes it to
 * bind, which finds a toolbar and two card views by id and throws on the first one absent. The
 * binding keeps final references to those views and to the root returned by getRoot.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_how_to_use (HowToUseFragment).
 */
public final class FragmentHowToUseBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ToolbarLayout layoutToolbar;

    public final MaterialCardView layoutViewFriend;

    public final MaterialCardView layoutShareLocation;

    public FragmentHowToUseBinding(
            LinearLayoutCompat root,
            ToolbarLayout layoutToolbar,
            MaterialCardView layoutViewFriend,
            MaterialCardView layoutShareLocation
    ) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.layoutViewFriend = layoutViewFriend;
        this.layoutShareLocation = layoutShareLocation;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with attach set to false so parent only supplies layout parameters, then adds the
     * view itself when attachToParent is true; in that case parent must be non-null or addView
     * throws.
     */
    public static FragmentHowToUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_how_to_use, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one and stays
     * unattached.
     */
    public static FragmentHowToUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the inflated root and a LinearLayoutCompat, since it is cast at the end; the
     * explicit casts below throw ClassCastException if an id names a view of another class.
     */
    public static FragmentHowToUseBinding bind(View view) {
        int id;
        final ToolbarLayout layoutToolbar;
        if ((layoutToolbar = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layoutToolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final MaterialCardView layoutViewFriend;
        if ((layoutViewFriend = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.layout_view_friend)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final MaterialCardView layoutShareLocation;
        if ((layoutShareLocation = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.layout_share_location)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentHowToUseBinding((LinearLayoutCompat) view, layoutToolbar, layoutViewFriend, layoutShareLocation);
    }
}
