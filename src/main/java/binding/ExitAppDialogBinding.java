package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ExitAppDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout adContainer;

    public final View divider;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public ExitAppDialogBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout adContainer,
            View divider,
            MaterialButton firstButton,
            MaterialButton secondButton
    ) {
        this.root = root;
        this.adContainer = adContainer;
        this.divider = divider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
