/*
 * Holds a LinearLayoutCompat root and its ad container view, and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class BannerAdBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout adContainer;

    /**
     * Both references are stored as given; no lookup or check happens here.
     */
    public BannerAdBinding(LinearLayoutCompat root, BannerNativeContainerLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
