/*
 * Holds the views of a profile settings screen on a LinearLayoutCompat root: edit and share
 * buttons, an avatar, an ad container, an availability switch, a toolbar, and name and phone
 * texts. It also holds a nested MenuGroupBinding. The class only stores references, and getRoot
 * returns the root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btnEditInfo;

    public final MaterialButton btnShareProfile;

    public final ShapeableImageView ivAvatar;

    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * Nested binding whose own fields reach the menu group's views.
     */
    public final MenuGroupBinding menuGroup;

    public final SwitchCompat swAvailable;

    /**
     * Custom ToolbarLayout from the base customviews package.
     */
    public final ToolbarLayout toolbarLayout;

    public final MaterialTextView tvName;

    public final MaterialTextView tvPhoneNumber;

    /**
     * No checks are made here. btnEditInfo/btnShareProfile and tvName/tvPhoneNumber are same-typed
     * neighbours, so their order rests on the caller.
     */
    public ProfileSettingsBinding(
            LinearLayoutCompat root,
            MaterialButton btnEditInfo,
            MaterialButton btnShareProfile,
            ShapeableImageView ivAvatar,
            BannerNativeContainerLayout layoutBannerNative,
            MenuGroupBinding menuGroup,
            SwitchCompat swAvailable,
            ToolbarLayout toolbarLayout,
            MaterialTextView tvName,
            MaterialTextView tvPhoneNumber
    ) {
        this.root = root;
        this.btnEditInfo = btnEditInfo;
        this.btnShareProfile = btnShareProfile;
        this.ivAvatar = ivAvatar;
        this.layoutBannerNative = layoutBannerNative;
        this.menuGroup = menuGroup;
        this.swAvailable = swAvailable;
        this.toolbarLayout = toolbarLayout;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
