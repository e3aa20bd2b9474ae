/*
 * Singleton xiaomi and redmi guide that StepStrategy.current() returns for API 30 through 33. It
 * pairs the layout for those versions with one apps-info step on tv_step_1.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android111213XiaomiStrategy extends StepGroupXiaomi {

    public static final Android111213XiaomiStrategy INSTANCE = new Android111213XiaomiStrategy();

    private Android111213XiaomiStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_xiaomi_11_12_13;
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
        return o instanceof Android111213XiaomiStrategy;
    }

    @Override
    public int hashCode() {
        return -1765677671;
    }

    /**
     * The label lists the covered versions without naming the brand.
     */
    @Override
    public String toString() {
        return "Android111213";
    }
}
