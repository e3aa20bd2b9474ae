/*
 * Holds the views of the service guide host layout: the root, the banner container and the
 * fragment container. bind looks up the two child views by id under the root and casts the root
 * itself to LinearLayoutCompat. Both inflate overloads end in bind, so every path fails the same
 * way when a required view is absent.
 */
package app.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_service_guide_host (PelriTixHostFragment).
 */
public final class FragmentPelriTixHostBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final FragmentContainerView serviceGuideHostContainer;

    public FragmentPelriTixHostBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNative,
            FragmentContainerView serviceGuideHostContainer
    ) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.serviceGuideHostContainer = serviceGuideHostContainer;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false and adds the view by hand, so the root still gets layout
     * params from parent. parent must be non-null when attachToParent is true.
     */
    public static FragmentPelriTixHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.fragment_service_guide_host, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root's own layout params are not applied.
     */
    public static FragmentPelriTixHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPelriTixHostBinding bind(View view) {
        int id;
        final BannerNativeContainerLayout layoutBannerNative;
        // findChildViewById searches the root's descendants. A missing view throws a
        // NullPointerException naming the id's resource name, instead of leaving a field null.
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final FragmentContainerView serviceGuideHostContainer;
        // id is reassigned before each lookup, so the message names the view that was missing.
        if ((serviceGuideHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id = ViewIds.service_guide_host_container)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root throws a
        // ClassCastException.
        return new FragmentPelriTixHostBinding((LinearLayoutCompat) view, layoutBannerNative, serviceGuideHostContainer);
    }
}
