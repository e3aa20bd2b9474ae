/*
 * Holds one alert row's views under the ViewBinding contract: the root layout, an avatar image,
 * and two text views for name and time. It has no inflate or bind step, so the caller has to find
 * each view and pass it in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_zone_alerts (NorteRaAdapter's alert row).
 */
public final class AlertItemViewHolder implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ShapeableImageView ivAvatar;

    public final MaterialTextView tvName;

    public final MaterialTextView tvTime;

    /**
     * Keeps the references as passed, with no null checks, so a missing view only fails when a
     * caller uses its field.
     */
    public AlertItemViewHolder(
            LinearLayoutCompat root,
            ShapeableImageView ivAvatar,
            MaterialTextView tvName,
            MaterialTextView tvTime
    ) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
