/*
 * Holds the views of a country-code picker dialog: a dial-code text field, clear and close icons,
 * and the list of countries. It only stores what its constructor gets and has no inflate or bind
 * method, so the caller looks up every view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of its layout, written by hand as the generated one would be. */
public final class DialogListCountryInfoBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatEditText edtDialCode;
    public final AppCompatImageView ivClearText;
    public final AppCompatImageView ivClose;
    public final RecyclerView rcvCountryCode;

    /**
     * Parameters are positional, and ivClearText and ivClose share a type, so swapping them still
     * compiles.
     */
    public DialogListCountryInfoBinding(LinearLayoutCompat root, AppCompatEditText edtDialCode, AppCompatImageView ivClearText, AppCompatImageView ivClose, RecyclerView rcvCountryCode) {
        this.root = root;
        this.edtDialCode = edtDialCode;
        this.ivClearText = ivClearText;
        this.ivClose = ivClose;
        this.rcvCountryCode = rcvCountryCode;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
