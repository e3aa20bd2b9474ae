/*
 * Singleton OnePlus guide that StepStrategy.current() returns only at API 28. It shows the layout
 * shared with the Xiaomi API 28 guide and one apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android9OnePlusStrategy extends StepGroupOnePlus {

    public static final Android9OnePlusStrategy INSTANCE = new Android9OnePlusStrategy();

    private Android9OnePlusStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_xiaomi_9_one_plus_9;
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
        return o instanceof Android9OnePlusStrategy;
    }

    @Override
    public int hashCode() {
        return -1746442702;
    }

    /**
     * Same label as the Xiaomi Android 9 guide.
     */
    @Override
    public String toString() {
        return "Android9";
    }
}
