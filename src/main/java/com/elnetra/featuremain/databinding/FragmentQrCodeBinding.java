/*
 * Groups six views passed in ready-made through the constructor: the root, a CameraX PreviewView,
 * a card, a UiStateFlow, a ViewFinderView and a text view; nothing in this class inflates them or
 * checks them for null.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.featuremain.customviews.ViewFinderView;
import com.google.android.material.card.MaterialCardView;

/** Binding of fragment_qr_code; app.qrcode.QrCodeBinder looks the views up. */
public final class FragmentQrCodeBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final PreviewView cameraView;

    public final MaterialCardView layoutCamera;

    /**
     * UiStateFlow belongs to this package, as it is used without an import.
     */
    public final UiStateFlow layoutNonPermission;

    public final ViewFinderView layoutViewFinder;

    public final AppCompatTextView tvScanImage;

    public FragmentQrCodeBinding(LinearLayoutCompat root, PreviewView cameraView, MaterialCardView layoutCamera,
            UiStateFlow layoutNonPermission, ViewFinderView layoutViewFinder, AppCompatTextView tvScanImage) {
        this.root = root;
        this.cameraView = cameraView;
        this.layoutCamera = layoutCamera;
        this.layoutNonPermission = layoutNonPermission;
        this.layoutViewFinder = layoutViewFinder;
        this.tvScanImage = tvScanImage;
    }

    /**
     * getRoot is final and typed View; code needing LinearLayoutCompat methods reads the root
     * field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
