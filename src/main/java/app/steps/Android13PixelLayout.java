/*
 * Keeps one shared instance that pairs the pixel_13_motorola_13 layout resource with an
 * OpenAppsInfoStep on tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android13PixelLayout
        extends PixelLayoutBase
{
    public static final Android13PixelLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // Built before the other two statics, so during construction layoutId() would give 0 and
        // primaryStep() null.
        Android13PixelLayout layout = new Android13PixelLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_pixel_13_motorola_13;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android13PixelLayout() {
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
        // Any instance of this class is equal; only the static one is ever made.
        if (!(o instanceof Android13PixelLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 1414356655;
    }
    @Override
    public String toString() {
        return "Android13";
    }
}
