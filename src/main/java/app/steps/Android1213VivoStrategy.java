/*
 * Singleton vivo guide that StepStrategy.current() picks for API 31 to 33. It shows the layout for
 * that range and one apps-info step, leaving secondaryStep at NoStep.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android1213VivoStrategy extends StepGroupVivo {

    public static final Android1213VivoStrategy INSTANCE = new Android1213VivoStrategy();

    private Android1213VivoStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_vivo_12_13;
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
        return o instanceof Android1213VivoStrategy;
    }

    /**
     * A fixed value works because equals treats every instance as equal.
     */
    @Override
    public int hashCode() {
        return 732296714;
    }

    @Override
    public String toString() {
        return "Android1213";
    }
}
