/*
 * Wraps one list card: a MaterialCardView root holding an icon image and a name text. All three
 * are fixed by the constructor, and getRoot returns the card with its own type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_service_guide (PelriTixItemView binds it).
 */
public final class ServiceGuideItemBinding implements ViewBinding {
    public final MaterialCardView root;

    public final AppCompatImageView ivIcon;

    public final MaterialTextView tvName;

    public ServiceGuideItemBinding(
            MaterialCardView root,
            AppCompatImageView ivIcon,
            MaterialTextView tvName
    ) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * The return type is narrowed to MaterialCardView, so callers can style the card without a
     * cast.
     */
    @Override
    public final MaterialCardView getRoot() {
        return root;
    }

}
