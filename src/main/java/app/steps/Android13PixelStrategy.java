/*
 * Singleton Pixel guide that StepStrategy.current() returns for pixel and google at API 33. Its
 * layout resource is shared by Pixel and Motorola 13, and it has a single apps-info step.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android13PixelStrategy extends StepGroupPixel {

    public static final Android13PixelStrategy INSTANCE = new Android13PixelStrategy();

    private Android13PixelStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_pixel_13_motorola_13;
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
        return o instanceof Android13PixelStrategy;
    }

    @Override
    public int hashCode() {
        return 1112465900;
    }

    /**
     * Same label as the Infinix guide, so it does not identify the brand.
     */
    @Override
    public String toString() {
        return "Android13";
    }
}
