/*
 * Singleton Samsung guide that StepStrategy.current() uses from API 31 upward. It shows the layout
 * for those versions with a single apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android121314Strategy extends StepGroupSamsung {

    public static final Android121314Strategy INSTANCE = new Android121314Strategy();

    private Android121314Strategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_sansung_12_13_14;
    }
    /**
     * Static, so every caller receives the same step object.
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
        return o instanceof Android121314Strategy;
    }

    @Override
    public int hashCode() {
        return -898681753;
    }

    /**
     * The Tecno guide has the same label; compare classes, not strings, to tell them apart.
     */
    @Override
    public String toString() {
        return "Android121314";
    }
}
