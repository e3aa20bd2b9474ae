/*
 * Binding for a category item whose inflated root is a single MaterialTextView, exposed as both
 * rootView and primaryText.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class NearbyCategoryItemBinding implements ViewBinding {
    public final MaterialTextView rootView;

    public final MaterialTextView primaryText;

    public NearbyCategoryItemBinding(
            MaterialTextView rootView,
            MaterialTextView primaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_location_nearby_category without attaching it to parent.
     */
    public static NearbyCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(LayoutIds.item_location_nearby_category, parent, false);
        return bind(view);
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a root that is not a
     * MaterialTextView fails the cast. No child lookups are made, since the root is the only view.
     */
    private static NearbyCategoryItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        final MaterialTextView rootView = (MaterialTextView) view;
        return new NearbyCategoryItemBinding(rootView, rootView);
    }
}
