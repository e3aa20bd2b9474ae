/*
 * Holds the hub screen's views: a toolbar row with avatar, guide and add-friend icons, six feature
 * cards of two kinds, a divider, a banner/native ad container, and one more plain view. It has no
 * inflate or bind, and the constructor only stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.customviews.ItemMainFeatureLayout;
import com.elnetra.featuremain.customviews.ItemMainFeaturePrimaryLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of fragment_main (the hub's feature cards and header); app.jobs.FragmentBinder builds it from the fragment's view. */
public final class FragmentMainBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final View dividerMainFeature;

    public final AppCompatImageView ivAddFriend;

    public final ShapeableImageView ivAvatar;

    public final AppCompatImageView ivGuide;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final ItemMainFeatureLayout layoutMyFriends;

    public final ItemMainFeatureLayout layoutMyZone;

    public final ItemMainFeatureLayout layoutNearbyLocations;

    /**
     * layoutPhoneLocator and layoutRealtimeTracker are ItemMainFeaturePrimaryLayout, while the
     * other four feature fields are ItemMainFeatureLayout. A card cannot move between the two
     * groups without changing its field type.
     */
    public final ItemMainFeaturePrimaryLayout layoutPhoneLocator;

    public final ItemMainFeaturePrimaryLayout layoutRealtimeTracker;

    public final LinearLayoutCompat layoutToolbar;

    public final ItemMainFeatureLayout layoutNorteRa;

    public final View viewTemp;

    /**
     * Arguments are positional and many share a type. There are four ItemMainFeatureLayout, two
     * ItemMainFeaturePrimaryLayout, two plain Views, two AppCompatImageViews, and two
     * LinearLayoutCompats counting the root, so a swapped pair compiles and binds the wrong view.
     * Note that layoutNorteRa comes after layoutToolbar, not beside the other cards.
     */
    public FragmentMainBinding(
            LinearLayoutCompat root,
            View dividerMainFeature,
            AppCompatImageView ivAddFriend,
            ShapeableImageView ivAvatar,
            AppCompatImageView ivGuide,
            BannerNativeContainerLayout layoutBannerNative,
            ItemMainFeatureLayout layoutMyFriends,
            ItemMainFeatureLayout layoutMyZone,
            ItemMainFeatureLayout layoutNearbyLocations,
            ItemMainFeaturePrimaryLayout layoutPhoneLocator,
            ItemMainFeaturePrimaryLayout layoutRealtimeTracker,
            LinearLayoutCompat layoutToolbar,
            ItemMainFeatureLayout layoutNorteRa,
            View viewTemp
    ) {
        this.root = root;
        this.dividerMainFeature = dividerMainFeature;
        this.ivAddFriend = ivAddFriend;
        this.ivAvatar = ivAvatar;
        this.ivGuide = ivGuide;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutMyFriends = layoutMyFriends;
        this.layoutMyZone = layoutMyZone;
        this.layoutNearbyLocations = layoutNearbyLocations;
        this.layoutPhoneLocator = layoutPhoneLocator;
        this.layoutRealtimeTracker = layoutRealtimeTracker;
        this.layoutToolbar = layoutToolbar;
        this.layoutNorteRa = layoutNorteRa;
        this.viewTemp = viewTemp;
    }

    /**
     * Returns the root widened to View; use the root field for LinearLayoutCompat access.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
