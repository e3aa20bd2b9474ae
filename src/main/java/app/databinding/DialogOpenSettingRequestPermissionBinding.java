/*
 * Holds the views of the prompt that sends the user to the app settings: a scrolling root, a
 * title, the open-settings button, a cancel text and three step texts. It stores the references
 * its constructor gets and has no inflate or bind of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class DialogOpenSettingRequestPermissionBinding implements ViewBinding {
    public final ScrollView root;

    public final MaterialButton btnOpenSetting;
    public final MaterialTextView titleDialog;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvStep2;
    public final MaterialTextView tvStep3;
    public final MaterialTextView tvStep4;

    /**
     * Five of the six child views are MaterialTextViews taken by position, so a wrong argument
     * order compiles and puts text in the wrong slot.
     */
    public DialogOpenSettingRequestPermissionBinding(ScrollView root, MaterialButton btnOpenSetting, MaterialTextView titleDialog, MaterialTextView tvCancel, MaterialTextView tvStep2, MaterialTextView tvStep3, MaterialTextView tvStep4) {
        this.root = root;
        this.btnOpenSetting = btnOpenSetting;
        this.titleDialog = titleDialog;
        this.tvCancel = tvCancel;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
