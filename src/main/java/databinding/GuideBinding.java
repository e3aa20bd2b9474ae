/*
 * Inflates and binds the guide screen layout. inflate creates the view tree and optionally adds it
 * to a parent; bind then finds the toolbar, the recent-menu image and the container under the new
 * root and throws if any is missing. The resulting binding stores these views in final fields, and
 * getRoot returns the root as a LinearLayoutCompat.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.pelritix.customview.ServiceToolbarLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_service_guide_ensure_app_not_accidentally_closed (EnsureAppNotClosedFragment).
 */
public final class GuideBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ServiceToolbarLayout toolbar;

    public final AppCompatImageView ivRecentMenu;

    public final LinearLayoutCompat container;

    public GuideBinding(
            LinearLayoutCompat root,
            ServiceToolbarLayout toolbar,
            AppCompatImageView ivRecentMenu,
            LinearLayoutCompat container
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivRecentMenu = ivRecentMenu;
        this.container = container;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new layout root itself rather than the
        // parent, which is the view bind needs. The parent is still passed so the inflater can
        // build layout params from it.
        final View view = inflater.inflate(LayoutIds.fragment_service_guide_ensure_app_not_accidentally_closed, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same result as attaching during
            // inflation, while the returned view stays the layout root.
            parent.addView(view);
        }
        return bind(view);
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached,
        // so the caller adds it where needed.
        return inflate(inflater, null, false);
    }

    public static GuideBinding bind(View view) {
        // Holds the id of the lookup in progress, so the error names the missing resource. For
        // example, it names layout_toolbar if the toolbar is absent, and the later lookups never
        // run.
        int id;
        final ServiceToolbarLayout toolbar;
        if ((toolbar = (ServiceToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_toolbar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatImageView ivRecentMenu;
        if ((ivRecentMenu = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_recent)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final LinearLayoutCompat container;
        if ((container = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.container)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new GuideBinding((LinearLayoutCompat) view, toolbar, ivRecentMenu, container);
    }
}
