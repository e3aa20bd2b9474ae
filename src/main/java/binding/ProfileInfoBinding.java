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

    public final MaterialButton changeImageButton;

    public final MaterialButton continueButton;

    public final AppCompatEditText nameEdit;

    public final AppCompatEditText phoneEdit;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView clearNameIcon;

    public final AppCompatImageView clearNumberIcon;

    public final MaterialTextView flagText;

    public final LinearLayoutCompat countryCodeLayout;

    public final MaterialTextView dialCodeText;

    public final MaterialTextView validPhoneText;

    public ProfileInfoBinding(
            ConstraintLayout root,
            MaterialButton changeImageButton,
            MaterialButton continueButton,
            AppCompatEditText nameEdit,
            AppCompatEditText phoneEdit,
            ShapeableImageView avatarImage,
            AppCompatImageView clearNameIcon,
            AppCompatImageView clearNumberIcon,
            MaterialTextView flagText,
            LinearLayoutCompat countryCodeLayout,
            MaterialTextView dialCodeText,
            MaterialTextView validPhoneText
    ) {
        this.root = root;
        this.changeImageButton = changeImageButton;
        this.continueButton = continueButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.avatarImage = avatarImage;
        this.clearNameIcon = clearNameIcon;
        this.clearNumberIcon = clearNumberIcon;
        this.flagText = flagText;
        this.countryCodeLayout = countryCodeLayout;
        this.dialCodeText = dialCodeText;
        this.validPhoneText = validPhoneText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ProfileInfoBinding bind(View view) {
        int id;

        final MaterialButton changeImageButton;
        if ((changeImageButton = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.bt_change_image)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialButton continueButton;
        if ((continueButton = (MaterialButton) ViewBindings.findChildViewById(view, id = ViewIds.btn_continue)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatEditText nameEdit;
        if ((nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatEditText phoneEdit;
        if ((phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id = ViewIds.edt_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ShapeableImageView avatarImage;
        if ((avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avatar)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView searchNameIcon;
        if ((searchNameIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_avt_search_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView clearNameIcon;
        if ((clearNameIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_clear_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView clearNumberIcon;
        if ((clearNumberIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_clear_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatImageView dropDownIcon;
        if ((dropDownIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id = ViewIds.iv_drop_down)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView flagText;
        if ((flagText = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.iv_flag)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final RelativeLayout enterNameLayout;
        if ((enterNameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_enter_name)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearLayoutCompat phoneNumberLayout;
        if ((phoneNumberLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LinearLayoutCompat countryCodeLayout;
        if ((countryCodeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id = ViewIds.layout_select_country_code)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView avatarTitle;
        if ((avatarTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_avatar_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView dialCodeText;
        if ((dialCodeText = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_dial_code)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView nameTitle;
        if ((nameTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_name_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView phoneTitle;
        if ((phoneTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_phone_title)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AppCompatTextView recommendText;
        if ((recommendText = (AppCompatTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_recommend)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView validPhoneText;
        if ((validPhoneText = (MaterialTextView) ViewBindings.findChildViewById(view, id = ViewIds.tv_valid_phone_number)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new ProfileInfoBinding(
                (ConstraintLayout) view,
                changeImageButton,
                continueButton,
                nameEdit,
                phoneEdit,
                avatarImage,
                clearNameIcon,
                clearNumberIcon,
                flagText,
                countryCodeLayout,
                dialCodeText,
                validPhoneText
        );
    }
}
