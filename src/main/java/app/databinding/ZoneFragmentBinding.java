// View binding for layout/fragment_create_zone.xml, written by hand as the build generated it (see binding/*.java).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the screen built from fragment_create_zone. It covers a search field with its icon, a help
 * icon, the address text, a name field with a clear icon, a radius slider with its value text, the
 * layoutSafe and layoutDangerous frames, on-enter and on-leave checkboxes, a toolbar, and an ad
 * container. inflate builds the layout, and bind finds and checks every view before the object
 * exists.
 */
public final class ZoneFragmentBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    /**
     * The on-enter and on-leave checkboxes are independent, so both, one or neither can be checked
     * at once.
     */
    public final AppCompatCheckBox cbOnEnter;

    public final AppCompatCheckBox cbOnLeave;

    public final AppCompatEditText edtName;

    public final AppCompatEditText edtSearch;

    public final AppCompatImageView ivHelp;

    public final AppCompatImageView ivSearch;

    public final AppCompatImageView ivZoneNameClear;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final FrameLayout layoutDangerous;

    public final FrameLayout layoutSafe;

    public final RelativeLayout layoutZoneName;

    /**
     * This is a Material Slider, so its position is a float read through getValue(), not an int
     * progress.
     */
    public final Slider seekBarRadius;

    public final ToolbarLayout toolbarLayout;

    /**
     * tvAddress is a MaterialTextView while tvRadius is an AppCompatTextView. Each field's type
     * must match the class in the layout, or bind's cast fails.
     */
    public final MaterialTextView tvAddress;

    public final AppCompatTextView tvRadius;

    /**
     * Sixteen positional parameters, many of one type: two checkboxes, two edit texts, three image
     * views and two frame layouts. A swap compiles and binds the wrong view, and nothing here
     * checks for null.
     */
    public ZoneFragmentBinding(
            LinearLayoutCompat root,
            AppCompatCheckBox cbOnEnter,
            AppCompatCheckBox cbOnLeave,
            AppCompatEditText edtName,
            AppCompatEditText edtSearch,
            AppCompatImageView ivHelp,
            AppCompatImageView ivSearch,
            AppCompatImageView ivZoneNameClear,
            BannerNativeContainerLayout layoutBannerNative,
            FrameLayout layoutDangerous,
            FrameLayout layoutSafe,
            RelativeLayout layoutZoneName,
            Slider seekBarRadius,
            ToolbarLayout toolbarLayout,
            MaterialTextView tvAddress,
            AppCompatTextView tvRadius
    ) {
        this.root = root;
        this.cbOnEnter = cbOnEnter;
        this.cbOnLeave = cbOnLeave;
        this.edtName = edtName;
        this.edtSearch = edtSearch;
        this.ivHelp = ivHelp;
        this.ivSearch = ivSearch;
        this.ivZoneNameClear = ivZoneNameClear;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutDangerous = layoutDangerous;
        this.layoutSafe = layoutSafe;
        this.layoutZoneName = layoutZoneName;
        this.seekBarRadius = seekBarRadius;
        this.toolbarLayout = toolbarLayout;
        this.tvAddress = tvAddress;
        this.tvRadius = tvRadius;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, then adds the view to parent only if attachToParent is set and
     * parent is non-null; otherwise the caller attaches it. Inflating against parent lets the
     * root's layout_ attributes resolve.
     */
    public static ZoneFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragment_create_zone, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Walks twenty-two view IDs below the root in a fixed order. The first one missing throws
     * NullPointerException naming that resource, and the rest are not checked. Fifteen views are
     * kept in fields; the other seven must exist but are not kept.
     */
    public static ZoneFragmentBinding bind(View view) {
        // Reassigned at each lookup so the exception text names the ID just missed.
        int id;
        // The toolbar is checked first, so a layout missing it fails on toolbar_layout whatever
        // else is gone.
        ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.toolbar_layout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The search row must exist and be a RelativeLayout, even though only its edit text and
        // icon are kept.
        RelativeLayout _rlSearch = (RelativeLayout) ViewBindings.findChildViewById(view, id = ViewIds.rlSearch);
        if (_rlSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_search);
        if (edtSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.ivSearch);
        if (ivSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivHelp = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_help);
        if (ivHelp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The map container and the scroll view must also be present as FragmentContainerView and
        // NestedScrollView; nothing here reaches the map fragment itself.
        FragmentContainerView _fragmentMap = (FragmentContainerView) ViewBindings.findChildViewById(view, id = ViewIds.fragmentMap);
        if (_fragmentMap == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        NestedScrollView _nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id = ViewIds.nestedScrollView);
        if (_nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // ViewIds.tvAddress is also the ID ItemZoneBinding uses, so both layouts share this name.
        MaterialTextView tvAddress = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The label texts checked here and below are not exposed, so code that needs to change a
        // label must add a field and a constructor parameter.
        AppCompatTextView _tvLabelZoneName = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_label_zone_name);
        if (_tvLabelZoneName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RelativeLayout layoutZoneName = (RelativeLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_zone_name);
        if (layoutZoneName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatEditText edtName = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_name);
        if (edtName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivZoneNameClear = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.ivZoneNameClear);
        if (ivZoneNameClear == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatTextView _tvLabelRadius = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_label_radius);
        if (_tvLabelRadius == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatTextView tvRadius = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tvRadius);
        if (tvRadius == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A view with this ID that is not a Slider throws ClassCastException here, rather than the
        // NullPointerException a missing one gives.
        Slider seekBarRadius = (Slider) ViewBindings.findChildViewById(view, id = ViewIds.seekBarRadius);
        if (seekBarRadius == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView _tvLabelStatus = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_label_status);
        if (_tvLabelStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // layoutSafe and layoutDangerous are both FrameLayouts looked up in this order, but they
        // are passed to the constructor dangerous first.
        FrameLayout layoutSafe = (FrameLayout) ViewBindings.findChildViewById(view, id = ViewIds.layoutSafe);
        if (layoutSafe == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        FrameLayout layoutDangerous = (FrameLayout) ViewBindings.findChildViewById(view, id = ViewIds.layoutDangerous);
        if (layoutDangerous == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatTextView _tvLabelAlertTrigger = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_label_alert_trigger);
        if (_tvLabelAlertTrigger == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // cb_on_enter and cb_on_leave are both AppCompatCheckBox, so only the IDs keep them apart.
        AppCompatCheckBox cbOnEnter = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id = ViewIds.cb_on_enter);
        if (cbOnEnter == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatCheckBox cbOnLeave = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id = ViewIds.cb_on_leave);
        if (cbOnLeave == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Looked up last, so a missing ad container is reported only when every earlier view is
        // present.
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native);
        if (layoutBannerNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a LinearLayoutCompat. Arguments follow the constructor's order, which
        // is not the lookup order.
        return new ZoneFragmentBinding((LinearLayoutCompat) view, cbOnEnter, cbOnLeave, edtName, edtSearch, ivHelp, ivSearch, ivZoneNameClear, layoutBannerNative, layoutDangerous, layoutSafe, layoutZoneName, seekBarRadius, toolbarLayout, tvAddress, tvRadius);
    }
}
