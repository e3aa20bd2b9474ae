/*
 * Holds the views of a screen whose root is a RelativeLayout: a QR image, a download icon, an ad
 * container, a toolbar, text views for a code and a user name, and two share buttons. It has only
 * a constructor, so its user finds each view and passes it in, and getRoot hands back the root it
 * was given.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of its layout, written by hand as the generated one would be. */
public final class FragmentProfileBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatImageView imgQrCode;
    public final AppCompatImageView ivDownload;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final ToolbarLayout toolbarLayout;
    public final AppCompatTextView tvCode;
    public final MaterialButton tvShareCode;
    public final MaterialButton tvShareQrCode;
    public final AppCompatTextView tvUserName;

    /**
     * Stores the arguments in the fields without checking them; they come in the order the fields
     * are declared, root first.
     */
    public FragmentProfileBinding(RelativeLayout root, AppCompatImageView imgQrCode, AppCompatImageView ivDownload, BannerNativeContainerLayout layoutBannerNative, ToolbarLayout toolbarLayout, AppCompatTextView tvCode, MaterialButton tvShareCode, MaterialButton tvShareQrCode, AppCompatTextView tvUserName) {
        this.root = root;
        this.imgQrCode = imgQrCode;
        this.ivDownload = ivDownload;
        this.layoutBannerNative = layoutBannerNative;
        this.toolbarLayout = toolbarLayout;
        this.tvCode = tvCode;
        this.tvShareCode = tvShareCode;
        this.tvShareQrCode = tvShareQrCode;
        this.tvUserName = tvUserName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
