// View binding for layout/fragment_phone_number_locator.xml, written by hand as the build generated it (see binding/*.java).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of layout fragment_phone_number_locator, with a LinearLayoutCompat as root; each
 * field is the child view that bind found for it, fixed once the object is built.
 */
public final class FragmentPhoneNumberLocatorBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btnConfirm;

    public final AppCompatEditText etPhoneNumber;

    public final AppCompatImageView ivContact;

    public final AppCompatImageView ivPhoneValid;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final LinearLayoutCompat layoutSelectCountryCode;

    public final ToolbarLayout toolbarLayout;

    public final MaterialTextView tvDialCode;

    /**
     * Takes every view ready-made, in the order of the fields, as bind passes them; nothing is
     * checked here, so a direct caller must pass the matching views itself.
     */
    public FragmentPhoneNumberLocatorBinding(
            LinearLayoutCompat root,
            MaterialButton btnConfirm,
            AppCompatEditText etPhoneNumber,
            AppCompatImageView ivContact,
            AppCompatImageView ivPhoneValid,
            BannerNativeContainerLayout layoutBannerNative,
            LinearLayoutCompat layoutSelectCountryCode,
            ToolbarLayout toolbarLayout,
            MaterialTextView tvDialCode
    ) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etPhoneNumber = etPhoneNumber;
        this.ivContact = ivContact;
        this.ivPhoneValid = ivPhoneValid;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutSelectCountryCode = layoutSelectCountryCode;
        this.toolbarLayout = toolbarLayout;
        this.tvDialCode = tvDialCode;
    }

    /**
     * Returns the LinearLayoutCompat root given at construction, as ViewBinding requires, so
     * callers can put it into a hierarchy or set it as content.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentPhoneNumberLocatorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only lends its layout
        // parameters; it is then added by hand when asked and a parent exists, while a null parent
        // with true just leaves it unattached.
        View view = inflater.inflate(LayoutIds.fragment_phone_number_locator, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPhoneNumberLocatorBinding bind(View view) {
        // id holds the resource id looked up last, since each lookup assigns it inline, so the
        // error message names the view that was not found.
        int id;
        // ViewBindings.findChildViewById searches the children of view, not view itself; any
        // required view that is absent throws NullPointerException with its resource name, and the
        // first absent one in this order is the one reported.
        ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.toolbar_layout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LinearLayoutCompat layoutSelectCountryCode = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_select_country_code);
        if (layoutSelectCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        MaterialTextView tvDialCode = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_dial_code);
        if (tvDialCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The field etPhoneNumber binds the view whose id is edt_phone_number.
        AppCompatEditText etPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_phone_number);
        if (etPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // This id is read from app.res.R.id, where the other lookups read theirs from ViewIds.
        AppCompatImageView ivPhoneValid = (AppCompatImageView) ViewBindings.findChildViewById(view, id = app.res.R.id.iv_phone_valid);
        if (ivPhoneValid == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView ivContact = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_contact);
        if (ivContact == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The field btnConfirm binds the view whose id is btn_find_location.
        MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.btn_find_location);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native);
        if (layoutBannerNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root view is cast to LinearLayoutCompat, so a layout with another root type fails
        // here with ClassCastException, after every child lookup has passed.
        return new FragmentPhoneNumberLocatorBinding((LinearLayoutCompat) view, btnConfirm, etPhoneNumber, ivContact, ivPhoneValid, layoutBannerNative, layoutSelectCountryCode, toolbarLayout, tvDialCode);
    }
}
