/*
 * Singleton guide under the generic StepGroupBase, returned by StepStrategy.current() for realme
 * at API 30. It reuses the layout of the Pixel API 28 to 30 guide, with one apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android91011Strategy extends StepGroupBase {

    public static final Android91011Strategy INSTANCE = new Android91011Strategy();

    private Android91011Strategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_realme_11_pixel_9_10_11_motorola_9_10_11;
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
        return o instanceof Android91011Strategy;
    }

    /**
     * A fixed hash is enough, since any two instances compare equal.
     */
    @Override
    public int hashCode() {
        return -1461079353;
    }

    @Override
    public String toString() {
        return "Android91011";
    }
}
