/*
 * Singleton Pixel guide that StepStrategy.current() returns for pixel and google at API 28 to 30.
 * Its layout is the same one Android91011Strategy shows, and its one step opens apps info.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android91011PixelStrategy extends StepGroupPixel {

    public static final Android91011PixelStrategy INSTANCE = new Android91011PixelStrategy();

    private Android91011PixelStrategy() {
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
        return o instanceof Android91011PixelStrategy;
    }

    @Override
    public int hashCode() {
        return 1511347246;
    }

    /**
     * Three other guides share this label (Samsung, vivo and Android91011Strategy), so the label
     * alone does not identify this one.
     */
    @Override
    public String toString() {
        return "Android91011";
    }
}
