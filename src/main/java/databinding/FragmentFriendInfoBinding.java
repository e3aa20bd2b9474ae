/*
 * Holds the friend-info screen's root and its eighteen child views in final fields. Code then
 * reads the phone field, the country-code row, the share buttons and the labels directly instead
 * of searching by id. The constructor is the only place these references are set, and getRoot
 * returns the root LinearLayoutCompat as a View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding of fragment_friend_info; friendinfo.FragmentFriendInfoBinder looks the views up. */
public final class FragmentFriendInfoBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btnAddFriend;

    public final MaterialButton btnSave;

    public final ConstraintLayout ctrPhoneNumber;

    public final AppCompatEditText edtPhoneNumber;

    public final ShapeableImageView ivAvt;

    public final AppCompatImageView ivContact;

    public final MaterialTextView ivFlag;

    public final LinearLayoutCompat layoutAction;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final LinearLayoutCompat layoutSelectCountryCode;

    public final ToolbarLayout toolbarLayout;

    public final MaterialTextView tvDialCode;

    public final AppCompatTextView tvName;

    public final MaterialButton tvShareCode;

    public final MaterialButton tvShareQrCode;

    public final AppCompatTextView tvTitlePhoneNumber;

    public final AppCompatTextView tvUserId;

    public final MaterialTextView tvValidPhoneNumber;

    /**
     * Nineteen arguments are matched to fields purely by position. Several share a type: four
     * MaterialButtons, three MaterialTextViews, three AppCompatTextViews and three
     * LinearLayoutCompats counting root. A swapped pair such as tvName and tvUserId therefore
     * compiles but binds each field to the other view.
     */
    public FragmentFriendInfoBinding(
            LinearLayoutCompat root,
            MaterialButton btnAddFriend,
            MaterialButton btnSave,
            ConstraintLayout ctrPhoneNumber,
            AppCompatEditText edtPhoneNumber,
            ShapeableImageView ivAvt,
            AppCompatImageView ivContact,
            MaterialTextView ivFlag,
            LinearLayoutCompat layoutAction,
            BannerNativeContainerLayout layoutBannerNative,
            LinearLayoutCompat layoutSelectCountryCode,
            ToolbarLayout toolbarLayout,
            MaterialTextView tvDialCode,
            AppCompatTextView tvName,
            MaterialButton tvShareCode,
            MaterialButton tvShareQrCode,
            AppCompatTextView tvTitlePhoneNumber,
            AppCompatTextView tvUserId,
            MaterialTextView tvValidPhoneNumber
    ) {
        // No null checks are done here, so the caller that found the views must make sure each
        // lookup succeeded.
        this.root = root;
        this.btnAddFriend = btnAddFriend;
        this.btnSave = btnSave;
        this.ctrPhoneNumber = ctrPhoneNumber;
        this.edtPhoneNumber = edtPhoneNumber;
        this.ivAvt = ivAvt;
        this.ivContact = ivContact;
        this.ivFlag = ivFlag;
        this.layoutAction = layoutAction;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutSelectCountryCode = layoutSelectCountryCode;
        this.toolbarLayout = toolbarLayout;
        this.tvDialCode = tvDialCode;
        this.tvName = tvName;
        this.tvShareCode = tvShareCode;
        this.tvShareQrCode = tvShareQrCode;
        this.tvTitlePhoneNumber = tvTitlePhoneNumber;
        this.tvUserId = tvUserId;
        this.tvValidPhoneNumber = tvValidPhoneNumber;
    }

    /**
     * Returns the same root that was passed to the constructor, typed as View. Use the root field
     * for LinearLayoutCompat access.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
