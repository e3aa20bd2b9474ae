/*
 * Groups a RelativeLayout root with an image view, a MaterialButton and a MaterialTextView, each
 * passed in through the constructor and stored in a final field; nothing here inflates the layout
 * or looks views up.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class DialogPermissionBackgroundLocationDirectlyBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatImageView ivClose;
    public final MaterialButton tvAccept;
    public final MaterialTextView tvDes;

    public DialogPermissionBackgroundLocationDirectlyBinding(RelativeLayout root, AppCompatImageView ivClose, MaterialButton tvAccept, MaterialTextView tvDes) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvAccept = tvAccept;
        this.tvDes = tvDes;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast on
     * the result.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
