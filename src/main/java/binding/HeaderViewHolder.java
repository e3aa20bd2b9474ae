/*
 * Binding whose root is the MaterialTextView itself, so getRoot and text refer to the same view.
 */
package binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderViewHolder implements ViewBinding {
    public final MaterialTextView text;

    public HeaderViewHolder(MaterialTextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return text;
    }
}
