/*
 * Keeps one shared instance that pairs the oppo_14 layout resource with an OpenBatterySaverStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android14OppoLayout
        extends OppoLayoutBase
{
    public static final Android14OppoLayout instance;

    public static final int layoutId;

    public static final OpenBatterySaverStep profile;
    static {
        // layoutId and profile are still 0 and null while this constructor runs, since they are
        // assigned afterwards.
        Android14OppoLayout layout = new Android14OppoLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_oppo_14;
        profile = new OpenBatterySaverStep(ViewIds.tv_step_1);
    }

    private Android14OppoLayout() {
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
        // All instances compare equal; the private constructor allows just the static one.
        if (!(o instanceof Android14OppoLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -1254080578;
    }
    @Override
    public String toString() {
        return "Android14";
    }
}
