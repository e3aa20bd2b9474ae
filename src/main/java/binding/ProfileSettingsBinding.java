package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import widgets.BannerContainer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ShapeableImageView avatar;

    public final BannerNativeContainerLayout adContainer;

    public final BannerContainer banner;

    public final SwitchCompat toggle;

    public final ToolbarLayout toolbar;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public ProfileSettingsBinding(
            LinearLayoutCompat root,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ShapeableImageView avatar,
            BannerNativeContainerLayout adContainer,
            BannerContainer banner,
            SwitchCompat toggle,
            ToolbarLayout toolbar,
            MaterialTextView titleText,
            MaterialTextView subtitleText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatar = avatar;
        this.adContainer = adContainer;
        this.banner = banner;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
