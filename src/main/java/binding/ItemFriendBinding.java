/*
 * Binds a friend list item. inflate builds it from LayoutIds.item_friend_vertical without
 * attaching it. bind then looks up each required child by ID, casts it to its declared type and
 * throws on the first one missing. The result keeps the root RelativeLayout and eight child views
 * as final fields for direct access.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFriendBinding implements ViewBinding {
    public final RelativeLayout root;

    /**
     * Filled from the view with ID ViewIds.im_next.
     */
    public final AppCompatImageView icon;

    public final ShapeableImageView avatar;

    public final AppCompatImageView statusIcon;

    public final MaterialTextView available;

    public final MaterialTextView country;

    public final MaterialTextView distance;

    public final MaterialTextView name;

    public final MaterialTextView statusTime;

    public ItemFriendBinding(
            RelativeLayout root,
            AppCompatImageView icon,
            ShapeableImageView avatar,
            AppCompatImageView statusIcon,
            MaterialTextView available,
            MaterialTextView country,
            MaterialTextView distance,
            MaterialTextView name,
            MaterialTextView statusTime
    ) {
        this.root = root;
        this.icon = icon;
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.available = available;
        this.country = country;
        this.distance = distance;
        this.name = name;
        this.statusTime = statusTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false: parent only supplies layout parameters, and the caller must add the
     * returned root to a parent itself.
     */
    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(LayoutIds.item_friend_vertical, parent, false);
        return bind(view);
    }

    /**
     * id is reassigned before every lookup, so a failure message names exactly the missing
     * resource. findChildViewById returns null when no child has the ID. A child of another class
     * fails the cast with ClassCastException instead.
     */
    private static ItemFriendBinding bind(View view) {
        int id;

        final AppCompatImageView icon;
        if ((icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.im_next)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ShapeableImageView avatar;
        if ((avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avt)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView statusIcon;
        if ((statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_status)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // layout_end is checked only for presence and is not kept in the binding, yet its absence
        // still aborts bind.
        final LinearLayoutCompat layoutEnd = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_end);
        if (layoutEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The inflated view itself must be a RelativeLayout; this cast runs only after four
        // lookups have succeeded.
        final RelativeLayout root = (RelativeLayout) view;

        final MaterialTextView available;
        if ((available = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_available)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView country;
        if ((country = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_country)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView distance;
        if ((distance = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tvDistance)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView name;
        if ((name = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView statusTime;
        if ((statusTime = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_status_time)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Argument order must match the constructor; five adjacent MaterialTextView parameters
        // share a type, so a swap compiles and binds the wrong view.
        return new ItemFriendBinding(root, icon, avatar, statusIcon, available, country, distance, name, statusTime);
    }
}
