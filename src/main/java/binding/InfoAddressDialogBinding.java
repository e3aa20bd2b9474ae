/*
 * Holds a LinearLayoutCompat root and three of its views: a direction button and two text views,
 * one for a title and one for content. It is built only through its constructor, which takes the
 * views in field order without checking them, and getRoot returns that root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class InfoAddressDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btDirection;
    public final AppCompatTextView tvContentInfo;
    public final MaterialTextView tvTitleInfo;

    public InfoAddressDialogBinding(LinearLayoutCompat root, MaterialButton btDirection, AppCompatTextView tvContentInfo, MaterialTextView tvTitleInfo) {
        this.root = root;
        this.btDirection = btDirection;
        this.tvContentInfo = tvContentInfo;
        this.tvTitleInfo = tvTitleInfo;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
