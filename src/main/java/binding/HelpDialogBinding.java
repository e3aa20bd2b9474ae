/*
 * Holds a LinearLayoutCompat root and its TextView tvGotIt; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class HelpDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final TextView tvGotIt;

    public HelpDialogBinding(LinearLayoutCompat root, TextView tvGotIt) {
        this.root = root;
        this.tvGotIt = tvGotIt;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
