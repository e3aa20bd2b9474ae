/*
 * Keeps the step item's root row, its icon and its description and order text views in final
 * fields that the constructor assigns once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_service_guide_common_step (PelriTixCommonStepView binds it).
 */
public final class CommonStepBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivIcon;

    public final MaterialTextView tvDescription;

    public final MaterialTextView tvOrder;

    public CommonStepBinding(
            LinearLayoutCompat root,
            AppCompatImageView ivIcon,
            MaterialTextView tvDescription,
            MaterialTextView tvOrder
    ) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvOrder = tvOrder;
    }

    /**
     * Returns LinearLayoutCompat rather than View through a covariant override, so a caller that
     * adds the step to a container gets the concrete type without casting.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
