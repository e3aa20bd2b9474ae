package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConfirmDeleteFriendBinding implements ViewBinding {
    public final RelativeLayout root;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final AppCompatTextView messageText;

    public ConfirmDeleteFriendBinding(
            RelativeLayout root,
            MaterialButton positiveButton,
            MaterialButton negativeButton,
            AppCompatTextView messageText
    ) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
