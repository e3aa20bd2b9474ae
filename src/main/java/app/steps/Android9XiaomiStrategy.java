/*
 * Singleton xiaomi and redmi guide that StepStrategy.current() returns at API 28. It shares its
 * layout with the OnePlus API 28 guide and offers one apps-info step on tv_step_1.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android9XiaomiStrategy extends StepGroupXiaomi {

    public static final Android9XiaomiStrategy INSTANCE = new Android9XiaomiStrategy();

    private Android9XiaomiStrategy() {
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
        return o instanceof Android9XiaomiStrategy;
    }

    /**
     * Fixed hash, consistent with the class-only equals.
     */
    @Override
    public int hashCode() {
        return -1715222781;
    }

    @Override
    public String toString() {
        return "Android9";
    }
}
