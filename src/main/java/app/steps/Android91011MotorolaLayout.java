/*
 * Keeps one shared instance that pairs a layout resource, whose name covers several device lines
 * and versions, with an OpenAppsInfoStep on tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android91011MotorolaLayout
        extends PixelLayoutBase
{
    public static final Android91011MotorolaLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // Created ahead of layoutId and profile, so during construction those still read 0 and
        // null.
        Android91011MotorolaLayout layout = new Android91011MotorolaLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_realme_11_pixel_9_10_11_motorola_9_10_11;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android91011MotorolaLayout() {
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
        if (!(o instanceof Android91011MotorolaLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which makes all instances equal.
        return 1477311627;
    }
    @Override
    public String toString() {
        return "Android91011";
    }
}
