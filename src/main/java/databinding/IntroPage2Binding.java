/*
 * Groups a RelativeLayout root with its AppCompatImageView background and a
 * BannerNativeContainerLayout, and keeps all three unchanged in final fields set by the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

/** Binding of fragment_intro_page_1 and fragment_intro_page_2; the pages build it once their layout is inflated. */
public final class IntroPage2Binding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatImageView bg;

    public final BannerNativeContainerLayout layoutBannerNative;

    public IntroPage2Binding(RelativeLayout root, AppCompatImageView bg, BannerNativeContainerLayout layoutBannerNative) {
        this.root = root;
        this.bg = bg;
        this.layoutBannerNative = layoutBannerNative;
    }

    /**
     * Returns the root as a plain View to satisfy ViewBinding. The root field itself keeps the
     * RelativeLayout type for callers that need it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
