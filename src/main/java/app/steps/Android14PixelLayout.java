/*
 * Keeps one shared instance that pairs the pixel_14 layout resource with an OpenAppsInfoStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android14PixelLayout
        extends PixelLayoutBase
{
    public static final Android14PixelLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // Until the next two lines run, layoutId is 0 and profile is null, which construction-time
        // calls would observe.
        Android14PixelLayout layout = new Android14PixelLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_pixel_14;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android14PixelLayout() {
        super(0);
    }

    @Override
    public StepBase primaryStep() {
        return profile;
    }

    @Override
    public int layoutId() {
        return layoutId;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Android14PixelLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A constant hash is valid because equals treats all instances alike.
        return 1414356656;
    }
    @Override
    public String toString() {
        return "Android14";
    }
}
