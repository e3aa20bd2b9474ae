/*
 * Keeps typed references to a root LinearLayoutCompat and its layoutOtherAppsAndServices child,
 * both fixed at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_service_how_work_stably_allow_background_and_auto_launch (ServiceAllowBackgroundAndAutoLaunchLayout binds it).
 */
public final class AllowBackgroundAndAutoLaunchBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat layoutOtherAppsAndServices;

    public AllowBackgroundAndAutoLaunchBinding(
            LinearLayoutCompat root,
            LinearLayoutCompat layoutOtherAppsAndServices
    ) {
        this.root = root;
        this.layoutOtherAppsAndServices = layoutOtherAppsAndServices;
    }

    /**
     * Returns the narrower LinearLayoutCompat type, which a Java covariant override allows, so
     * callers can use it without a cast.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
