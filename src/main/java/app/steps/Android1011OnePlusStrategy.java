/*
 * Singleton OnePlus guide that StepStrategy.current() returns at API 29 and 30. It shows its own
 * layout and one apps-info step on tv_step_1, and secondaryStep stays NoStep.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android1011OnePlusStrategy extends StepGroupOnePlus {

    public static final Android1011OnePlusStrategy INSTANCE = new Android1011OnePlusStrategy();

    private Android1011OnePlusStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_one_plus_10_11;
    }

    /**
     * Declared after INSTANCE, so the field is still null while that constructor runs; the
     * constructor must not call primaryStep.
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
        return o instanceof Android1011OnePlusStrategy;
    }

    /**
     * Constant, since every instance is equal to every other.
     */
    @Override
    public int hashCode() {
        return 959097830;
    }

    @Override
    public String toString() {
        return "Android1011";
    }
}
