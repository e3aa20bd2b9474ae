/*
 * Holds a LinearLayoutCompat root, a MaterialButton and a TextInputEditText, set once in the
 * constructor; nothing here inflates the layout or checks the views for null.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_enter_code; app.ui.fragment.FriendCodeFragment looks the views up. */
public final class FragmentEnterCodeBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btAddFriend;

    public final TextInputEditText edEnterCode;

    public FragmentEnterCodeBinding(LinearLayoutCompat root, MaterialButton btAddFriend, TextInputEditText edEnterCode) {
        this.root = root;
        this.btAddFriend = btAddFriend;
        this.edEnterCode = edEnterCode;
    }

    /**
     * getRoot is final and declared as View, so callers that need LinearLayoutCompat methods read
     * the root field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
