/*
 * Singleton Infinix guide that StepStrategy.current() returns only at API 33. It offers two
 * routes: an apps-info step on tv_step_1 as primary and an open-phone-settings step on
 * tv_step_1_method_2 as secondary.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android13InfinixStrategy extends StepGroupInfinix {

    public static final Android13InfinixStrategy INSTANCE = new Android13InfinixStrategy();

    private Android13InfinixStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_infinix_13;
    }

    private static final OpenAppsInfoStep step = new OpenAppsInfoStep(ViewIds.tv_step_1);

    /**
     * Like the primary step, a single static object shared by every caller.
     */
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
        return o instanceof Android13InfinixStrategy;
    }

    @Override
    public int hashCode() {
        return 1387794526;
    }

    /**
     * Same label as the Pixel API 33 guide.
     */
    @Override
    public String toString() {
        return "Android13";
    }
}
