/*
 * Pairs an outer LinearLayoutCompat with a ToolbarLayout and a nested ProfileInfoBinding, so the
 * nested layout's views are reached through layoutProfile instead of being stored here.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;

/** View binding of its layout, written by hand as the generated one would be. */
public final class ProfileLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    /**
     * A binding object, not a view, so layoutProfile gives access to another layout's fields.
     */
    public final ProfileInfoBinding layoutProfile;
    public final ToolbarLayout toolbarLayout;

    public ProfileLayoutBinding(LinearLayoutCompat root, ProfileInfoBinding layoutProfile, ToolbarLayout toolbarLayout) {
        this.root = root;
        this.layoutProfile = layoutProfile;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the root typed as LinearLayoutCompat, narrowing ViewBinding's View.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
