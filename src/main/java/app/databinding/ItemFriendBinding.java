/*
 * Binds one friends-list row. inflate builds item_friend_horizontal, and bind finds its eight
 * child views, stopping with a NullPointerException at the first one missing. The result keeps the
 * row's avatar, name, status text, select checkbox, more button, detail arrow, divider and
 * request-actions group ready to be filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.R;
import app.res.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

/** A row of the friends list (item_friend_horizontal), as app.friends2.FriendAdapter binds it. */
public final class ItemFriendBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatCheckBox checkSelect;

    public final AppCompatImageView btnMore;

    public final AppCompatImageView detailArrow;

    public final View divider;

    public final ShapeableImageView ivAvatar;

    public final LinearLayoutCompat requestActions;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvStatusItem;

    /**
     * Positional arguments: btnMore and detailArrow are both AppCompatImageView, and tvName and
     * tvStatusItem are both AppCompatTextView, so swapping either pair compiles.
     */
    public ItemFriendBinding(
            RelativeLayout root,
            AppCompatCheckBox checkSelect,
            AppCompatImageView btnMore,
            AppCompatImageView detailArrow,
            View divider,
            ShapeableImageView ivAvatar,
            LinearLayoutCompat requestActions,
            AppCompatTextView tvName,
            AppCompatTextView tvStatusItem
    ) {
        this.root = root;
        this.checkSelect = checkSelect;
        this.btnMore = btnMore;
        this.detailArrow = detailArrow;
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.requestActions = requestActions;
        this.tvName = tvName;
        this.tvStatusItem = tvStatusItem;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Always inflates with attachToRoot false and never adds the row itself. parent only gives the
     * root its layout params; the caller attaches the row.
     */
    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(LayoutIds.item_friend_horizontal, parent, false);
        return bind(view);
    }

    /**
     * Lookups run in a fixed order and the first missing ID ends bind, so when several are gone
     * only the earliest is reported.
     */
    public static ItemFriendBinding bind(View view) {
        int id;
        final AppCompatImageView btnMore;
        // IDs come from two classes: R.id for six views and ViewIds for iv_avatar and tv_name. The
        // explicit cast throws ClassCastException if a view with this ID has another class.
        if ((btnMore = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.btn_more)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatCheckBox checkSelect;
        if ((checkSelect = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id = R.id.check_select)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatImageView detailArrow;
        if ((detailArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.detail_arrow)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final View divider;
        // divider is taken as a plain View, so any view class with this ID is accepted.
        if ((divider = ViewBindings.findChildViewById(view, id = R.id.divider)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final ShapeableImageView ivAvatar;
        if ((ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avatar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final LinearLayoutCompat requestActions;
        if ((requestActions = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = R.id.request_actions)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatTextView tvName;
        if ((tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final AppCompatTextView tvStatusItem;
        if ((tvStatusItem = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.tv_status_item)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a RelativeLayout or the cast throws. Arguments here follow the
        // constructor, not the lookup order.
        return new ItemFriendBinding((RelativeLayout) view, checkSelect, btnMore, detailArrow, divider, ivAvatar,
                requestActions, tvName, tvStatusItem);
    }
}
