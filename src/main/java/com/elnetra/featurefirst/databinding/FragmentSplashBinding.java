/*
 * Gives the splash screen typed access to its launch image, a circular progress indicator and a
 * linear progress indicator under a LinearLayout root. inflate creates the layout unattached and
 * passes it to bind, which finds each child by id, throws on the first missing one, and wraps the
 * root.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.elnetra.featurefirst.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final AppCompatImageView ivLaunch;

    public final CircularProgressIndicator progressIndicator;

    public final LinearProgressIndicator tvCountingDown;

    public FragmentSplashBinding(
            LinearLayout rootLayout,
            AppCompatImageView ivLaunch,
            CircularProgressIndicator progressIndicator,
            LinearProgressIndicator tvCountingDown
    ) {
        this.rootLayout = rootLayout;
        this.ivLaunch = ivLaunch;
        this.progressIndicator = progressIndicator;
        this.tvCountingDown = tvCountingDown;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned root still has to be added to the parent by the
        // caller.
        final View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        return bind(view);
    }

    /**
     * Ids are checked in the order ivLaunch, progressIndicator, tvCountingDown, so only the first
     * missing one is reported.
     */
    public static FragmentSplashBinding bind(View view) {
        int id;

        final AppCompatImageView ivLaunch;
        if ((ivLaunch = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.ivLaunch)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final CircularProgressIndicator progressIndicator;
        if ((progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id = R.id.progressIndicator)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearProgressIndicator tvCountingDown;
        // Despite its name, tvCountingDown is looked up and cast as a LinearProgressIndicator, so
        // the view with this id must be one.
        if ((tvCountingDown = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id = R.id.tvCountingDown)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is the view passed in, cast directly; a view that is not a LinearLayout throws
        // ClassCastException.
        final LinearLayout rootLayout = (LinearLayout) view;

        return new FragmentSplashBinding(rootLayout, ivLaunch, progressIndicator, tvCountingDown);
    }
}
