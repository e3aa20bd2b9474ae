/*
 * Inflates or binds a layout holding a single image view. inflate creates the tree from
 * LayoutIds.fragment_instructions and bind looks up im_view, throwing NullPointerException with
 * its resource name when it is absent. The root must be a FrameLayout for the final cast to
 * succeed.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_instructions (InstructionsFragment, one page of the instructions pager).
 */
public final class FragmentInstructionsBinding implements ViewBinding {
    public final FrameLayout root;

    public final AppCompatImageView imView;

    public FragmentInstructionsBinding(
            FrameLayout root,
            AppCompatImageView imView
    ) {
        this.root = root;
        this.imView = imView;
    }

    @Override
    public final FrameLayout getRoot() {
        return root;
    }

    /**
     * parent gives layout parameters during inflation; the view is added by hand only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_instructions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Builds a detached root that gets no layout parameters from a parent.
     */
    public static FragmentInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstructionsBinding bind(View view) {
        int id;
        final AppCompatImageView imView;
        if ((imView = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.im_view)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentInstructionsBinding((FrameLayout) view, imView);
    }
}
