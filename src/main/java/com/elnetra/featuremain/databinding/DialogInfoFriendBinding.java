/*
 * Holds typed references to the views of the friend info dialog: avatar, status icon, name, phone
 * number, info text and two action buttons under a LinearLayoutCompat root. It has no bind or
 * inflate, so it is built only through the constructor from views a caller has already found.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class DialogInfoFriendBinding implements ViewBinding {
    /**
     * getRoot returns this field, typed as LinearLayoutCompat rather than View, so callers get the
     * concrete root without a cast.
     */
    public final LinearLayoutCompat root;

    public final MaterialButton btDirection;
    public final MaterialButton btFollowLocation;
    public final ShapeableImageView ivAvatar;
    public final AppCompatImageView ivStatus;
    public final AppCompatTextView tvContentInfo;
    public final MaterialTextView tvName;
    public final MaterialTextView tvPhoneNumber;

    /**
     * References are stored as passed with no null checks, so a view the caller did not find fails
     * only when that field is used.
     */
    public DialogInfoFriendBinding(LinearLayoutCompat root, MaterialButton btDirection, MaterialButton btFollowLocation, ShapeableImageView ivAvatar, AppCompatImageView ivStatus, AppCompatTextView tvContentInfo, MaterialTextView tvName, MaterialTextView tvPhoneNumber) {
        this.root = root;
        this.btDirection = btDirection;
        this.btFollowLocation = btFollowLocation;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.tvContentInfo = tvContentInfo;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, which Java allows as a covariant
     * override.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
