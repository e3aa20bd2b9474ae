/*
 * Singleton Samsung guide that StepStrategy.current() uses at API 28 through 30. It gives the
 * Samsung layout for those versions and a single apps-info step; secondaryStep falls back to
 * NoStep.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android91011SamsungStrategy extends StepGroupSamsung {

    public static final Android91011SamsungStrategy INSTANCE = new Android91011SamsungStrategy();

    private Android91011SamsungStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_sansung_9_10_11;
    }
    /**
     * Static and created after INSTANCE; primaryStep reads it only once class initialisation has
     * finished.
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
        return o instanceof Android91011SamsungStrategy;
    }

    @Override
    public int hashCode() {
        return 671104279;
    }

    @Override
    public String toString() {
        return "Android91011";
    }
}
