/*
 * Keeps the four nav containers of a menu group, plus its outer LinearLayoutCompat, as final
 * fields filled once by the constructor, which takes the views ready-made.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of its layout, written by hand as the generated one would be. */
public final class MenuGroupBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat navLanguage;
    public final LinearLayoutCompat navPrivacy;
    public final LinearLayoutCompat navRate;
    public final LinearLayoutCompat navShare;

    /**
     * Assigns the views as passed; nothing here verifies they are non-null or belong to the same
     * tree.
     */
    public MenuGroupBinding(LinearLayoutCompat root, LinearLayoutCompat navLanguage, LinearLayoutCompat navPrivacy, LinearLayoutCompat navRate, LinearLayoutCompat navShare) {
        this.root = root;
        this.navLanguage = navLanguage;
        this.navPrivacy = navPrivacy;
        this.navRate = navRate;
        this.navShare = navShare;
    }

    /**
     * A covariant override that returns the root typed as LinearLayoutCompat rather than View.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
