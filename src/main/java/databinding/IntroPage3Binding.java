package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_intro_page_3; the page builds it once its layout is inflated. */
public final class IntroPage3Binding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatImageView bg;

    /**
     * Stores both views as given and checks neither of them; root is what getRoot returns.
     */
    public IntroPage3Binding(RelativeLayout root, AppCompatImageView bg) {
        this.root = root;
        this.bg = bg;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
