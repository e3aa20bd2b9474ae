// View binding for layout/fragment_phone_locator_result.xml, written by hand as the build generated it (see binding/*.java).
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Keeps final references to the root, three card views and a banner container, filled once by the
 * constructor; only bind looks the views up.
 */
public final class FragmentPhoneLocatorResultBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialCardView cardIvBack;

    public final MaterialCardView cardMyLocation;

    public final MaterialCardView cardTypeMap;

    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * The three MaterialCardView parameters share a type, so only their position, not the
     * compiler, keeps them in the right fields.
     */
    public FragmentPhoneLocatorResultBinding(
            LinearLayoutCompat root,
            MaterialCardView cardIvBack,
            MaterialCardView cardMyLocation,
            MaterialCardView cardTypeMap,
            BannerNativeContainerLayout layoutBannerNative
    ) {
        this.root = root;
        this.cardIvBack = cardIvBack;
        this.cardMyLocation = cardMyLocation;
        this.cardTypeMap = cardTypeMap;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * parent may be null; it only lends layout parameters to the inflated root, and attaching
     * happens afterwards through addView.
     */
    public static FragmentPhoneLocatorResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragment_phone_locator_result, parent, false);
        // A null parent with attachToParent true is skipped instead of throwing, and the view
        // comes back unattached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Six ids must all resolve under view; the checks run top to bottom and the first missing one
     * throws NullPointerException with its resource name.
     */
    public static FragmentPhoneLocatorResultBinding bind(View view) {
        // Reused across lookups so the message reports the id of the failed one.
        int id;
        // The cast precedes the null check: a missing view yields null and reaches the check,
        // while a view of another class throws ClassCastException here.
        MaterialCardView cardIvBack = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_iv_back);
        if (cardIvBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardMyLocation = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_my_location);
        if (cardMyLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialCardView cardTypeMap = (MaterialCardView) ViewBindings.findChildViewById(view, id = ViewIds.card_type_map);
        if (cardTypeMap == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Removing frRealtimeTracker or iv_back from the layout makes bind throw, even though
        // neither is exposed as a field of the binding.
        FragmentContainerView _frRealtimeTracker = (FragmentContainerView) ViewBindings.findChildViewById(view, id = ViewIds.frRealtimeTracker);
        if (_frRealtimeTracker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView _ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_back);
        if (_ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native);
        if (layoutBannerNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // view becomes the root and must be a LinearLayoutCompat; every argument is non-null here
        // because each lookup above was checked.
        return new FragmentPhoneLocatorResultBinding((LinearLayoutCompat) view, cardIvBack, cardMyLocation, cardTypeMap, layoutBannerNative);
    }
}
