package app.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_service_guide_permission_needed (ServiceUnknownFragment builds it).
 */
public final class PelriTixPermissionNeededBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNativeInline;

    public final ToolbarLayout layoutToolbar;

    public final RecyclerView rvPermission;

    public PelriTixPermissionNeededBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNativeInline,
            ToolbarLayout layoutToolbar,
            RecyclerView rvPermission
    ) {
        this.root = root;
        this.layoutBannerNativeInline = layoutBannerNativeInline;
        this.layoutToolbar = layoutToolbar;
        this.rvPermission = rvPermission;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
