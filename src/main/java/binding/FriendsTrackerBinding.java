// View binding for layout/fragment_realtime_tracker.xml, written by hand as the build generated it (see binding/*.java).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of layout fragment_realtime_tracker under a LinearLayoutCompat root: fourteen
 * child views, among them cards, icons, a friend list, a bottom app bar and a drag handle, each
 * fixed once the object is built.
 */
public final class FriendsTrackerBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    /**
     * cardIvBack is the card with id card_iv_back; the icon with id iv_back is a different view,
     * which bind looks up on its own.
     */
    public final MaterialCardView cardIvBack;

    public final MaterialCardView cardMyLocation;

    public final MaterialCardView cardMyZones;

    public final MaterialCardView cardTypeMap;

    public final MaterialCardView cardWarningPermission;

    public final MaterialCardView cardZoneAlert;

    public final AppCompatImageView ivAddFriend;

    public final AppCompatImageView ivEmptyFriend;

    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * layoutBottomSheet is a BottomAppBar, bound to the view whose id is layout_bottom_sheet.
     */
    public final BottomAppBar layoutBottomSheet;

    /**
     * rclListFriend is the RecyclerView with id rcl_list_friend; the binding gives it no adapter
     * or layout manager.
     */
    public final RecyclerView rclListFriend;

    public final AppCompatTextView tvEmptyFriend;

    /**
     * tvLabelYourFriends is a MaterialTextView while tvEmptyFriend is an AppCompatTextView; bind
     * casts each to its own type, so the layout must use these classes or subclasses of them.
     */
    public final MaterialTextView tvLabelYourFriends;

    /**
     * viewDrag is typed as a plain View, so bind accepts any view class for view_drag.
     */
    public final View viewDrag;

    /**
     * Takes each view ready-made, in field order; bind looks them up and checks them, while this
     * constructor checks nothing.
     */
    public FriendsTrackerBinding(
            LinearLayoutCompat root,
            MaterialCardView cardIvBack,
            MaterialCardView cardMyLocation,
            MaterialCardView cardMyZones,
            MaterialCardView cardTypeMap,
            MaterialCardView cardWarningPermission,
            MaterialCardView cardZoneAlert,
            AppCompatImageView ivAddFriend,
            AppCompatImageView ivEmptyFriend,
            BannerNativeContainerLayout layoutBannerNative,
            BottomAppBar layoutBottomSheet,
            RecyclerView rclListFriend,
            AppCompatTextView tvEmptyFriend,
            MaterialTextView tvLabelYourFriends,
            View viewDrag
    ) {
        this.root = root;
        this.cardIvBack = cardIvBack;
        this.cardMyLocation = cardMyLocation;
        this.cardMyZones = cardMyZones;
        this.cardTypeMap = cardTypeMap;
        this.cardWarningPermission = cardWarningPermission;
        this.cardZoneAlert = cardZoneAlert;
        this.ivAddFriend = ivAddFriend;
        this.ivEmptyFriend = ivEmptyFriend;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutBottomSheet = layoutBottomSheet;
        this.rclListFriend = rclListFriend;
        this.tvEmptyFriend = tvEmptyFriend;
        this.tvLabelYourFriends = tvLabelYourFriends;
        this.viewDrag = viewDrag;
    }

    /**
     * Returns the root given at construction, as ViewBinding requires.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FriendsTrackerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only lends its layout
        // parameters; it is then added by hand when asked and a parent exists, while a null parent
        // with true leaves it unattached.
        View view = inflater.inflate(LayoutIds.fragment_realtime_tracker, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FriendsTrackerBinding bind(View view) {
        // id holds the resource id looked up last, since each lookup assigns it inline, so the
        // error message names the view that was not found.
        int id;
        // findChildViewById searches the children of view, not view itself; every required view
        // that is absent throws NullPointerException with its resource name, and the first absent
        // one in this order is the one reported.
        MaterialCardView cardIvBack = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_iv_back);
        if (cardIvBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardMyLocation = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_my_location);
        if (cardMyLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardMyZones = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_my_zones);
        if (cardMyZones == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // card_sos has to be in the layout as well, or bind throws; it is held only in a local, so
        // the binding has no field for it.
        MaterialCardView _cardSos = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_sos);
        if (_cardSos == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardTypeMap = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_type_map);
        if (cardTypeMap == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardWarningPermission = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_warning_permission);
        if (cardWarningPermission == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardZoneAlert = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_zone_alert);
        if (cardZoneAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The same holds for the FragmentContainerView frRealtimeTracker: it is required here but
        // not kept.
        FragmentContainerView _frRealtimeTracker = (FragmentContainerView) ViewBindings.findChildViewById(view, id = ViewIds.frRealtimeTracker);
        if (_frRealtimeTracker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivAddFriend = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_add_friend);
        if (ivAddFriend == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The same holds for iv_back: it is required but not kept.
        AppCompatImageView _ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_back);
        if (_ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivEmptyFriend = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.ivEmptyFriend);
        if (ivEmptyFriend == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native);
        if (layoutBannerNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // If layout_bottom_sheet is not a BottomAppBar, the cast fails with ClassCastException, a
        // failure apart from the null check below.
        BottomAppBar layoutBottomSheet = (BottomAppBar) ViewBindings.findChildViewById(view, id = ViewIds.layout_bottom_sheet);
        if (layoutBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView rclListFriend = (RecyclerView) ViewBindings.findChildViewById(view, id = ViewIds.rcl_list_friend);
        if (rclListFriend == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatTextView tvEmptyFriend = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_empty_friend);
        if (tvEmptyFriend == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView tvLabelYourFriends = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_label_your_friends);
        if (tvLabelYourFriends == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast to View always succeeds, so only a missing view_drag stops bind here.
        View viewDrag = (View) ViewBindings.findChildViewById(view, id = ViewIds.view_drag);
        if (viewDrag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root is cast to LinearLayoutCompat, so a layout with another root type fails with
        // ClassCastException after all seventeen lookups above have passed; the arguments follow
        // the constructor's order, not the order of the lookups.
        return new FriendsTrackerBinding((LinearLayoutCompat) view, cardIvBack, cardMyLocation, cardMyZones, cardTypeMap, cardWarningPermission, cardZoneAlert, ivAddFriend, ivEmptyFriend, layoutBannerNative, layoutBottomSheet, rclListFriend, tvEmptyFriend, tvLabelYourFriends, viewDrag);
    }
}
