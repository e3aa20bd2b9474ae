/*
 * Binds a profile form laid out on a ConstraintLayout. bind takes an already inflated view, looks
 * up nineteen children by ID and throws NullPointerException on the first one missing. Eleven of
 * those children are kept as final fields; the other eight are looked up only to require that they
 * exist. getRoot returns the ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProfileInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * btChangeImage and btnContinue share a type, so only constructor order keeps them apart.
     */
    public final MaterialButton btChangeImage;

    public final MaterialButton btnContinue;

    /**
     * edtName and edtPhoneNumber share a type, so a swapped argument would go unnoticed at compile
     * time.
     */
    public final AppCompatEditText edtName;

    public final AppCompatEditText edtPhoneNumber;

    public final ShapeableImageView ivAvatar;

    /**
     * ivClearName and ivClearNumber share a type; their order in the constructor call decides
     * which is which.
     */
    public final AppCompatImageView ivClearName;

    public final AppCompatImageView ivClearNumber;

    /**
     * Declared as MaterialTextView, and bind casts the iv_flag view to that type, so any other
     * view class there fails.
     */
    public final MaterialTextView ivFlag;

    public final LinearLayoutCompat layoutSelectCountryCode;

    /**
     * ivFlag, tvDialCode and tvValidPhoneNumber are three MaterialTextView parameters in a row, so
     * their order must match exactly.
     */
    public final MaterialTextView tvDialCode;

    public final MaterialTextView tvValidPhoneNumber;

    /**
     * Stores all twelve references unchecked; bind calls it only after every lookup has returned a
     * view.
     */
    public ProfileInfoBinding(
            ConstraintLayout root,
            MaterialButton btChangeImage,
            MaterialButton btnContinue,
            AppCompatEditText edtName,
            AppCompatEditText edtPhoneNumber,
            ShapeableImageView ivAvatar,
            AppCompatImageView ivClearName,
            AppCompatImageView ivClearNumber,
            MaterialTextView ivFlag,
            LinearLayoutCompat layoutSelectCountryCode,
            MaterialTextView tvDialCode,
            MaterialTextView tvValidPhoneNumber
    ) {
        this.root = root;
        this.btChangeImage = btChangeImage;
        this.btnContinue = btnContinue;
        this.edtName = edtName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.ivAvatar = ivAvatar;
        this.ivClearName = ivClearName;
        this.ivClearNumber = ivClearNumber;
        this.ivFlag = ivFlag;
        this.layoutSelectCountryCode = layoutSelectCountryCode;
        this.tvDialCode = tvDialCode;
        this.tvValidPhoneNumber = tvValidPhoneNumber;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Public, unlike ItemFriendBinding's bind, and works on a view inflated elsewhere;
     * ProfileBinding keeps the result as layoutProfile. Lookups run in a fixed order and stop at
     * the first missing ID.
     */
    public static ProfileInfoBinding bind(View view) {
        // Holds the ID of the current lookup, so each failure message names the missing resource
        // through getResourceName.
        int id;

        final MaterialButton btChangeImage;
        // A view present under the ID but of another class throws ClassCastException here rather
        // than NullPointerException.
        if ((btChangeImage = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.bt_change_image)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton btnContinue;
        if ((btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.btn_continue)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatEditText edtName;
        if ((edtName = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatEditText edtPhoneNumber;
        if ((edtPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ShapeableImageView ivAvatar;
        if ((ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avatar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView searchNameIcon;
        // Presence check only: the iv_avt_search_name view is not kept, but its absence still
        // aborts bind.
        if ((searchNameIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avt_search_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView ivClearName;
        if ((ivClearName = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_clear_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView ivClearNumber;
        if ((ivClearNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_clear_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView dropDownIcon;
        // The iv_drop_down view is required but not stored in the binding.
        if ((dropDownIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_drop_down)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView ivFlag;
        if ((ivFlag = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.iv_flag)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final RelativeLayout enterNameLayout;
        // layout_enter_name must exist and be a RelativeLayout; the reference is then discarded.
        if ((enterNameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_enter_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearLayoutCompat phoneNumberLayout;
        // layout_phone_number is required as a LinearLayoutCompat and is not kept.
        if ((phoneNumberLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearLayoutCompat layoutSelectCountryCode;
        if ((layoutSelectCountryCode = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_select_country_code)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView avatarTitle;
        // tv_avatar_title must be present, though the binding does not keep it.
        if ((avatarTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_avatar_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvDialCode;
        if ((tvDialCode = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_dial_code)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView nameTitle;
        // tv_name_title is checked for presence and type only.
        if ((nameTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_name_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView phoneTitle;
        // tv_phone_title is looked up only so that a missing view fails bind.
        if ((phoneTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_phone_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatTextView recommendText;
        // tv_recommend is cast to AppCompatTextView, not MaterialTextView, and is not stored.
        if ((recommendText = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_recommend)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvValidPhoneNumber;
        if ((tvValidPhoneNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_valid_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast runs last, so a root that is not a ConstraintLayout is reported only after
        // all nineteen lookups pass. Arguments must follow the constructor's order, because
        // same-typed neighbours would still compile if swapped.
        return new ProfileInfoBinding(
                (ConstraintLayout) view,
                btChangeImage,
                btnContinue,
                edtName,
                edtPhoneNumber,
                ivAvatar,
                ivClearName,
                ivClearNumber,
                ivFlag,
                layoutSelectCountryCode,
                tvDialCode,
                tvValidPhoneNumber
        );
    }
}
