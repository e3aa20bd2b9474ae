// View binding for layout/fragment_nearby_locations.xml, written by hand as the build generated it (see binding/*.java).
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Keeps final references to the root, a search button, an inline banner container, a RecyclerView
 * and a toolbar; the fields are set once in the constructor and read by whoever holds the binding.
 */
public final class FragmentNearbyLocationsBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btnSearch;

    public final BannerNativeContainerLayout layoutBannerNativeInline;

    public final RecyclerView rvLocations;

    public final ToolbarLayout toolbarLayout;

    public FragmentNearbyLocationsBinding(
            LinearLayoutCompat root,
            MaterialButton btnSearch,
            BannerNativeContainerLayout layoutBannerNativeInline,
            RecyclerView rvLocations,
            ToolbarLayout toolbarLayout
    ) {
        this.root = root;
        this.btnSearch = btnSearch;
        this.layoutBannerNativeInline = layoutBannerNativeInline;
        this.rvLocations = rvLocations;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * This is the only inflate overload, so callers pass parent and the attach flag explicitly;
     * parent may be null.
     */
    public static FragmentNearbyLocationsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragment_nearby_locations, parent, false);
        // Unlike the other inflate methods here, a null parent with attachToParent true is skipped
        // rather than throwing, so the view comes back unattached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order (toolbar, list, button, banner) differs from constructor order; the first view
     * absent in lookup order is the one reported.
     */
    public static FragmentNearbyLocationsBinding bind(View view) {
        // Reassigned before each lookup so the exception message reports the id that failed.
        int id;
        // The cast runs before the null check: a null result passes the cast, while a view of
        // another class throws ClassCastException here.
        ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.toolbar_layout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView rvLocations = (RecyclerView) ViewBindings.findChildViewById(view, id = ViewIds.rv_locations);
        if (rvLocations == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.btn_search);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        BannerNativeContainerLayout layoutBannerNativeInline = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native_inline);
        if (layoutBannerNativeInline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // view itself becomes the root, so it must be a LinearLayoutCompat; all four children are
        // non-null at this point.
        return new FragmentNearbyLocationsBinding((LinearLayoutCompat) view, btnSearch, layoutBannerNativeInline, rvLocations, toolbarLayout);
    }
}
