// View binding for layout/item_zone.xml, written by hand as the build generated it (see binding/*.java).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a zone row's title, address text, address icon and the ivAddHomeOrEdit icon, and builds
 * itself from item_zone through inflate and bind.
 */
public final class ItemZoneBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivAddHomeOrEdit;

    public final AppCompatImageView ivAddress;

    public final MaterialTextView tvAddress;

    public final MaterialTextView tvTitle;

    public ItemZoneBinding(
            LinearLayoutCompat root,
            AppCompatImageView ivAddHomeOrEdit,
            AppCompatImageView ivAddress,
            MaterialTextView tvAddress,
            MaterialTextView tvTitle
    ) {
        this.root = root;
        this.ivAddHomeOrEdit = ivAddHomeOrEdit;
        this.ivAddress = ivAddress;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * attachToParent only takes effect with a non-null parent; a null parent returns a detached
     * row without error.
     */
    public static ItemZoneBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.item_zone, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the four child views under the root and throws NullPointerException for the first one
     * missing, naming it by resource name. A view of the wrong class throws ClassCastException at
     * its cast instead.
     */
    public static ItemZoneBinding bind(View view) {
        // Holds the ID of the current lookup so the message after a failed one names that ID.
        int id;
        AppCompatImageView ivAddress = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.ivAddress);
        if (ivAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView tvAddress = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // ivAddHomeOrEdit and ivAddress share a type, as do tvTitle and tvAddress, so their IDs
        // and constructor positions must be kept apart by hand.
        AppCompatImageView ivAddHomeOrEdit = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.ivAddHomeOrEdit);
        if (ivAddHomeOrEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a LinearLayoutCompat. Arguments go in constructor order, which differs
        // from the lookup order.
        return new ItemZoneBinding((LinearLayoutCompat) view, ivAddHomeOrEdit, ivAddress, tvAddress, tvTitle);
    }
}
