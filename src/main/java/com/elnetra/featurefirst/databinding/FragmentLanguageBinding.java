/*
 * Gives the language screen typed access to its views: header controls, two buttons, an apply
 * image, a result row, an ad container and the language list. inflate builds the layout without
 * attaching it to the parent and hands the view to bind. bind looks up all eight children by id in
 * a fixed order, throwing on the first missing one, and then casts the view itself to the
 * RelativeLayout root.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Field names do not always match the ids they are bound from, so when tracing a view to the
 * layout, go by the id used in bind.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final AppCompatImageView backButton;

    public final MaterialTextView titleText;

    public final MaterialButton nextButton;

    public final MaterialButton saveButton;

    public final AppCompatImageView applyButton;

    public final LinearLayout layoutResult;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final RecyclerView languageList;

    public FragmentLanguageBinding(
            RelativeLayout rootLayout,
            AppCompatImageView backButton,
            MaterialTextView titleText,
            MaterialButton nextButton,
            MaterialButton saveButton,
            AppCompatImageView applyButton,
            LinearLayout layoutResult,
            BannerNativeContainerLayout layoutBannerNative,
            RecyclerView languageList
    ) {
        // Assignment is plain field copying; all required views are checked only in bind, not
        // here.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.saveButton = saveButton;
        this.applyButton = applyButton;
        this.layoutResult = layoutResult;
        this.layoutBannerNative = layoutBannerNative;
        this.languageList = languageList;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The parent is passed only so layout parameters resolve; attachToRoot is false, so the caller
     * still adds getRoot() to a container or returns it from onCreateView.
     */
    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.fragment_language, parent, false);
        return bind(view);
    }

    /**
     * Lookups run in field order and stop at the first missing id, so a layout lacking several
     * views reports only the earliest one, for example iv_left before tv_title.
     */
    public static FragmentLanguageBinding bind(View view) {
        int id;

        final AppCompatImageView backButton;
        // Bound from iv_left; a null means the layout has no such descendant and the message names
        // the resource.
        if ((backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.iv_left)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView titleText;
        if ((titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id = R.id.tv_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton nextButton;
        // nextButton is bound from bt_save_backup, not from an id named after it.
        if ((nextButton = (MaterialButton) ViewBindings.findChildViewById(view, id = R.id.bt_save_backup)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton saveButton;
        // saveButton is bound from iv_right, and the cast requires that view to be a
        // MaterialButton.
        if ((saveButton = (MaterialButton) ViewBindings.findChildViewById(view, id = R.id.iv_right)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView applyButton;
        // applyButton is bound from iv_save_circle.
        if ((applyButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.iv_save_circle)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearLayout layoutResult;
        if ((layoutResult = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.layout_result)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final BannerNativeContainerLayout layoutBannerNative;
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = R.id.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final RecyclerView languageList;
        // languageList comes from rv_language; the adapter and layout manager are set elsewhere,
        // not by this binding.
        if ((languageList = (RecyclerView) ViewBindings.findChildViewById(view, id = R.id.rv_language)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is not searched for; view must itself be a RelativeLayout or the cast throws
        // ClassCastException.
        final RelativeLayout rootLayout = (RelativeLayout) view;

        return new FragmentLanguageBinding(rootLayout, backButton, titleText, nextButton, saveButton,
                applyButton, layoutResult, layoutBannerNative, languageList);
    }
}
