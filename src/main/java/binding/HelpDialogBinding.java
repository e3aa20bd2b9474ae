package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class HelpDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final TextView label;

    public HelpDialogBinding(LinearLayoutCompat root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
