/*
 * Keeps one shared instance that pairs the pixel_12 layout resource with an OpenAppsInfoStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android12PixelLayout
        extends PixelLayoutBase
{
    public static final Android12PixelLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // Construction runs before layoutId and profile are set, so layoutId() or primaryStep()
        // called from it would yield 0 and null.
        Android12PixelLayout layout = new Android12PixelLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_pixel_12;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android12PixelLayout() {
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
        // Every instance matches; the private constructor leaves only the static one.
        if (!(o instanceof Android12PixelLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 1414356654;
    }
    @Override
    public String toString() {
        return "Android12";
    }
}
