/*
 * Holds the network prompt's LinearLayout root and its cancel and reconnect text views, each
 * assigned once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_require_turn_on_network; ui.dialog.DialogBindingFactory looks the views up. */
public final class BottomSheetRequireTurnOnNetworkBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialTextView tvCancel;

    public final MaterialTextView tvReconnect;

    /**
     * Both text views share one type, so argument order is the only thing that ties each one to
     * its field.
     */
    public BottomSheetRequireTurnOnNetworkBinding(
            LinearLayout root,
            MaterialTextView tvCancel,
            MaterialTextView tvReconnect
    ) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvReconnect = tvReconnect;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
