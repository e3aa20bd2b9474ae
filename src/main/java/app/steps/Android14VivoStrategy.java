/*
 * Singleton vivo guide that StepStrategy.current() chooses from API 34 up. It pairs the Android 14
 * vivo layout with an apps-info step on tv_step_1. Through its secondaryStep override it adds an
 * open-phone-settings step on tv_step_1_method_2.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android14VivoStrategy extends StepGroupVivo {

    public static final Android14VivoStrategy INSTANCE = new Android14VivoStrategy();

    private Android14VivoStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_vivo_14;
    }

    private static final OpenAppsInfoStep step = new OpenAppsInfoStep(ViewIds.tv_step_1);

    private static final OpenPhoneSettingsStep altStep = new OpenPhoneSettingsStep(ViewIds.tv_step_1_method_2);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    @Override
    public StepBase secondaryStep() {
        return altStep;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android14VivoStrategy;
    }

    @Override
    public int hashCode() {
        // Fixed, consistent with the class-based equals.
        return -1800353302;
    }

    @Override
    public String toString() {
        return "Android14";
    }
}
