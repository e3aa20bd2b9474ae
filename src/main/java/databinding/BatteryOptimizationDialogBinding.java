/*
 * Stores the dialog layout's FrameLayout root, two action containers and two text views in final
 * fields that the constructor sets once. getRoot returns the root typed as a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_service_battery_optimization_dialog (ServiceBatteryOptimizationDialogView binds it).
 */
public final class BatteryOptimizationDialogBinding implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout layoutActionFull;

    public final LinearLayout layoutActionWrap;

    public final MaterialTextView tv1;

    public final MaterialTextView tv2;

    /**
     * Arguments map to fields by position only, so swapping the two LinearLayout arguments or the
     * two MaterialTextView arguments still compiles but binds each field to the other view.
     */
    public BatteryOptimizationDialogBinding(
            FrameLayout root,
            LinearLayout layoutActionFull,
            LinearLayout layoutActionWrap,
            MaterialTextView tv1,
            MaterialTextView tv2
    ) {
        this.root = root;
        this.layoutActionFull = layoutActionFull;
        this.layoutActionWrap = layoutActionWrap;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    public final FrameLayout getRoot() {
        return root;
    }

}
