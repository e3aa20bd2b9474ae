/*
 * Singleton Nokia guide that StepStrategy.current() returns for nokia only at API 31 and 32. It
 * uses the Android 12 layout and one apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android12NokiaStrategy extends StepGroupNokia {

    public static final Android12NokiaStrategy INSTANCE = new Android12NokiaStrategy();

    private Android12NokiaStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_nokia_12;
    }

    /**
     * Declared after INSTANCE, so it is null during INSTANCE's construction; primaryStep reads it
     * only later.
     */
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
        return o instanceof Android12NokiaStrategy;
    }

    @Override
    public int hashCode() {
        return -2011900278;
    }

    @Override
    public String toString() {
        return "Android12";
    }
}
