/*
 * Holds the zone detail screen's avatar, banner container, toolbar and five text views in final
 * fields assigned once in the constructor. Code fills in the user name, zone name, time, battery
 * and action text through these direct references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_detail_zone_alerts (ZoneDetailBinder builds it).
 */
public final class FragmentZoneDetailBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ShapeableImageView ivAvatar;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final ToolbarLayout layoutToolbar;

    public final AppCompatTextView tvAction;

    public final AppCompatTextView tvBattery;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvUserName;

    public final AppCompatTextView tvZoneName;

    /**
     * Five of the nine arguments are AppCompatTextViews, in the order tvAction, tvBattery, tvTime,
     * tvUserName, tvZoneName. The constructor cannot tell them apart, so the caller must pass them
     * in this order.
     */
    public FragmentZoneDetailBinding(
            LinearLayoutCompat root,
            ShapeableImageView ivAvatar,
            BannerNativeContainerLayout layoutBannerNative,
            ToolbarLayout layoutToolbar,
            AppCompatTextView tvAction,
            AppCompatTextView tvBattery,
            AppCompatTextView tvTime,
            AppCompatTextView tvUserName,
            AppCompatTextView tvZoneName
    ) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.tvAction = tvAction;
        this.tvBattery = tvBattery;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvZoneName = tvZoneName;
    }

    /**
     * A covariant override that returns LinearLayoutCompat, so layout-specific methods need no
     * cast.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
