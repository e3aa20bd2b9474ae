/*
 * Binds one row of a country-code list. inflate builds the row from item_country_code and hands it
 * to bind. bind finds the three text views below the root and fails fast if any is absent. The
 * resulting object keeps the root and those three views for whoever fills the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding of layout/item_country_code.xml, written by hand as the generated one would be. */
public final class CountryInfoItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView ivFlag;
    public final TextView tvCountry;
    public final TextView tvDialCode;

    public CountryInfoItemBinding(LinearLayout root, TextView ivFlag, TextView tvCountry, TextView tvDialCode) {
        this.root = root;
        this.ivFlag = ivFlag;
        this.tvCountry = tvCountry;
        this.tvDialCode = tvDialCode;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the row
     * itself when asked. Passing attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    public static CountryInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountryInfoItemBinding bind(View view) {
        int id;
        final TextView ivFlag;
        // Assigning id inside the call keeps the ID of the lookup that failed, so the exception
        // names that view. Lookups stop at the first missing one.
        if ((ivFlag = ViewBindings.findChildViewById(view, id = ViewIds.iv_flag)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final TextView tvCountry;
        if ((tvCountry = ViewBindings.findChildViewById(view, id = ViewIds.tv_country)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final TextView tvDialCode;
        if ((tvDialCode = ViewBindings.findChildViewById(view, id = ViewIds.tv_dial_code)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new CountryInfoItemBinding((LinearLayout) view, ivFlag, tvCountry, tvDialCode);
    }
}
