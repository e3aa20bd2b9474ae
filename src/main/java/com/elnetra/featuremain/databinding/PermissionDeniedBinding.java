/*
 * Holds the views of a permission-denied layout: a RelativeLayout root, two MaterialButtons and a
 * MaterialTextView. The constructor and getRoot are its only members, so whoever builds it must
 * find the four views itself and pass them in. getRoot hands back the same root it was given.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class PermissionDeniedBinding implements ViewBinding {
    public final RelativeLayout root;

    public final MaterialButton tvAllow;
    public final MaterialButton tvCancel;
    public final MaterialTextView tvContent;

    public PermissionDeniedBinding(RelativeLayout root, MaterialButton tvAllow, MaterialButton tvCancel, MaterialTextView tvContent) {
        this.root = root;
        this.tvAllow = tvAllow;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
