/*
 * Groups a LinearLayoutCompat root, a banner/native ad container and a nested ProfileInfoBinding,
 * so one object reaches the profile form's views.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * Nested binding whose own fields reach the form views, e.g. layoutProfile.edtName.
     */
    public final ProfileInfoBinding layoutProfile;

    public ProfileBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout layoutBannerNative,
            ProfileInfoBinding layoutProfile
    ) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutProfile = layoutProfile;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
