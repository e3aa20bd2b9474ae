/*
 * Binds the hub activity's layout. inflate builds activity_home with no parent, and bind finds the
 * feature container below the root, failing with a NullPointerException if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of activity_home: the hub's root and the container its feature screens open in. */
public final class MainActivityBinding implements ViewBinding {
    public final FrameLayout root;

    public final FragmentContainerView mainFeatureContainer;

    public MainActivityBinding(FrameLayout root, FragmentContainerView mainFeatureContainer) {
        this.root = root;
        this.mainFeatureContainer = mainFeatureContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied here.
        return bind(inflater.inflate(LayoutIds.activity_home, null, false));
    }

    /**
     * The root must be a FrameLayout, or the cast at the end throws ClassCastException.
     */
    public static MainActivityBinding bind(View rootView) {
        FragmentContainerView mainFeatureContainer = ViewBindings.findChildViewById(rootView, ViewIds.main_feature_container);
        if (mainFeatureContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.main_feature_container));
        }
        return new MainActivityBinding((FrameLayout) rootView, mainFeatureContainer);
    }
}
