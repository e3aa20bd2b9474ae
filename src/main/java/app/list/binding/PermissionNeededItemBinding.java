package app.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_permission_needed (PermissionNeededAdapter builds it).
 */
public final class PermissionNeededItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialTextView tvDescription;

    public final MaterialTextView tvOrder;

    public PermissionNeededItemBinding(
            LinearLayoutCompat root,
            MaterialTextView tvDescription,
            MaterialTextView tvOrder
    ) {
        this.root = root;
        this.tvDescription = tvDescription;
        this.tvOrder = tvOrder;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
