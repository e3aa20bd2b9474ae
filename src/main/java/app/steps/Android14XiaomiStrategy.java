/*
 * Singleton xiaomi and redmi guide that StepStrategy.current() returns for API 34 and above. It
 * shows the Android 14 layout and one apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android14XiaomiStrategy extends StepGroupXiaomi {

    public static final Android14XiaomiStrategy INSTANCE = new Android14XiaomiStrategy();

    private Android14XiaomiStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_xiaomi_14;
    }

    private static final OpenAppsInfoStep step = new OpenAppsInfoStep(ViewIds.tv_step_1);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android14XiaomiStrategy;
    }

    @Override
    public int hashCode() {
        return -1632298855;
    }

    /**
     * This label matches the vivo Android 14 guide, so it does not identify the brand.
     */
    @Override
    public String toString() {
        return "Android14";
    }
}
