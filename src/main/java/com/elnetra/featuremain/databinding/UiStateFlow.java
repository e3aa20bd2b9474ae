package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the QR screen's camera-permission layout (layoutNonPermission in fragment_qr_code);
 * app.qrcode.QrCodeBinder looks the views up. The layout is its own root and container.
 */
public final class UiStateFlow implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton button;

    public final RelativeLayout subContent;

    public final LinearLayoutCompat container;

    /**
     * root and container may be the same LinearLayoutCompat, since the layout is its own root and
     * container.
     */
    public UiStateFlow(LinearLayoutCompat root, MaterialButton button, RelativeLayout subContent,
            LinearLayoutCompat container) {
        this.root = root;
        this.button = button;
        this.subContent = subContent;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
