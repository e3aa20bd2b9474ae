/*
 * Holds the views of a layout with a banner/native ad container, a drag view and cancel and exit
 * buttons. They are rooted in a LinearLayoutCompat, which getRoot returns.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ExitAppDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * Typed as plain View, so any view class can be passed here.
     */
    public final View layoutDrag;

    public final MaterialButton tvCancel;

    public final MaterialButton tvExit;

    /**
     * tvCancel and tvExit share a type, so the compiler cannot catch a swapped argument order.
     */
    public ExitAppDialogBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNative,
            View layoutDrag,
            MaterialButton tvCancel,
            MaterialButton tvExit
    ) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutDrag = layoutDrag;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
