// View binding for layout/fragment_my_zones.xml, written by hand as the build generated it (see binding/*.java).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

/**
 * Holds the zones screen's toolbar, zone list, create-zone row and ad container, and can build
 * itself from the layout through inflate and bind.
 */
public final class FragmentMyZonesBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final LinearLayoutCompat llCreateZone;

    public final RecyclerView rcvAllAddress;

    public final ToolbarLayout toolbarLayout;

    public FragmentMyZonesBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNative,
            LinearLayoutCompat llCreateZone,
            RecyclerView rcvAllAddress,
            ToolbarLayout toolbarLayout
    ) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.llCreateZone = llCreateZone;
        this.rcvAllAddress = rcvAllAddress;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, then adds the view by hand only when attachToParent is
     * true and parent is non-null. With a null parent the attach request is ignored and the view
     * comes back detached. Passing parent without attaching still lets the inflater take the
     * root's layout params from it.
     */
    public static FragmentMyZonesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragment_my_zones, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each required view below the root in turn and throws NullPointerException naming
     * the first one absent. So a layout edit that drops or renames any of these four IDs fails
     * here at bind time, not later when the field is used.
     */
    public static FragmentMyZonesBinding bind(View view) {
        int id;
        // id is reassigned on each lookup so the message names the ID that failed; a missing
        // toolbar, for example, yields the resource name of toolbar_layout.
        ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.toolbar_layout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView rcvAllAddress = (RecyclerView) ViewBindings.findChildViewById(view, id = ViewIds.rcvAllAddress);
        if (rcvAllAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LinearLayoutCompat llCreateZone = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.ll_create_zone);
        if (llCreateZone == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native);
        if (layoutBannerNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a LinearLayoutCompat or this cast throws ClassCastException. Arguments
        // follow the constructor's order, not the lookup order above.
        return new FragmentMyZonesBinding((LinearLayoutCompat) view, layoutBannerNative, llCreateZone, rcvAllAddress, toolbarLayout);
    }
}
