/*
 * Keeps the uninstall screen's back icon, banner container, three text links and two choice
 * buttons in final fields that the constructor sets once. getRoot returns the LinearLayoutCompat
 * root typed as View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_uninstall; app.uninstall.ui.UninstallBindingFactory2 builds it from the fragment's view. */
public final class FragmentUninstallBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivBack;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final AppCompatTextView tvEdit;

    public final AppCompatTextView tvExplore;

    public final AppCompatTextView tvExploreTools;

    public final MaterialButton tvNotUninstall;

    public final MaterialButton tvStillUninstall;

    /**
     * Arguments bind by position only. tvEdit, tvExplore and tvExploreTools share
     * AppCompatTextView, and tvNotUninstall and tvStillUninstall share MaterialButton, so swapping
     * within either group compiles but binds each field to the other view.
     */
    public FragmentUninstallBinding(
            LinearLayoutCompat root,
            AppCompatImageView ivBack,
            BannerNativeContainerLayout layoutBannerNative,
            AppCompatTextView tvEdit,
            AppCompatTextView tvExplore,
            AppCompatTextView tvExploreTools,
            MaterialButton tvNotUninstall,
            MaterialButton tvStillUninstall
    ) {
        this.root = root;
        this.ivBack = ivBack;
        this.layoutBannerNative = layoutBannerNative;
        this.tvEdit = tvEdit;
        this.tvExplore = tvExplore;
        this.tvExploreTools = tvExploreTools;
        this.tvNotUninstall = tvNotUninstall;
        this.tvStillUninstall = tvStillUninstall;
    }

    /**
     * Callers that need the LinearLayoutCompat type use the root field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
