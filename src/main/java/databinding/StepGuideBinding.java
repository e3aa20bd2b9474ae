/*
 * Holds the views of a step-guide layout: a LinearLayoutCompat root, three step views and a
 * button. It offers no inflate() or bind(), so whoever builds it must pass views already taken
 * from an inflated layout; the constructor stores them without checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.pelritix.customview.PelriTixCommonStepView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_service_disable_hibernation (DisableHibernationView binds it).
 */
public final class StepGuideBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final PelriTixCommonStepView findAndTurnOff;

    public final PelriTixCommonStepView openAppInfo;

    public final PelriTixCommonStepView titleStep;

    public final MaterialButton tvHasDisable;

    public StepGuideBinding(
            LinearLayoutCompat root,
            PelriTixCommonStepView findAndTurnOff,
            PelriTixCommonStepView openAppInfo,
            PelriTixCommonStepView titleStep,
            MaterialButton tvHasDisable
    ) {
        this.root = root;
        this.findAndTurnOff = findAndTurnOff;
        this.openAppInfo = openAppInfo;
        this.titleStep = titleStep;
        this.tvHasDisable = tvHasDisable;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the LinearLayoutCompat root without a
     * cast.
     */
    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
