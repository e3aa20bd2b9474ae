/*
 * Holds one row of app settings: a LinearLayoutCompat root, an app icon, a trailing arrow image,
 * an on/off SwitchCompat and a content text. The constructor stores the five views unchanged, and
 * getRoot returns the root with its own type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_service_item_app (ServiceItemAppLayout binds it).
 */
public final class ServiceItemAppBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivApp;

    public final AppCompatImageView ivNextRight;

    public final SwitchCompat swOnOff;

    public final MaterialTextView tvContent2;

    /**
     * Two parameters are AppCompatImageViews, ivApp and then ivNextRight, so swapping them
     * compiles and shows the icons in the wrong places.
     */
    public ServiceItemAppBinding(
            LinearLayoutCompat root,
            AppCompatImageView ivApp,
            AppCompatImageView ivNextRight,
            SwitchCompat swOnOff,
            MaterialTextView tvContent2
    ) {
        this.root = root;
        this.ivApp = ivApp;
        this.ivNextRight = ivNextRight;
        this.swOnOff = swOnOff;
        this.tvContent2 = tvContent2;
    }

    /**
     * Narrowed to LinearLayoutCompat so no cast is needed.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
