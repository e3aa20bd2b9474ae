package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout adContainer;

    public final ProfileInfoBinding content;

    public ProfileBinding(
            LinearLayoutCompat root,
            BannerNativeContainerLayout adContainer,
            ProfileInfoBinding content
    ) {
        this.root = root;
        this.adContainer = adContainer;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
