/*
 * Holds the views of a layout with a description text and cancel and delete buttons on a
 * RelativeLayout root, which getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConfirmDeleteZoneBinding implements ViewBinding {
    public final RelativeLayout root;

    public final MaterialButton tvCancel;

    public final MaterialButton tvDelete;

    public final AppCompatTextView tvDescription;

    /**
     * Nothing is checked here; tvCancel and tvDelete share a type, so only their argument position
     * tells them apart.
     */
    public ConfirmDeleteZoneBinding(
            RelativeLayout root,
            MaterialButton tvCancel,
            MaterialButton tvDelete,
            AppCompatTextView tvDescription
    ) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
