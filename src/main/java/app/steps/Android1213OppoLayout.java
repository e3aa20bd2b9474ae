/*
 * Keeps one shared instance that pairs the oppo_12_13 layout resource with an OpenAppsInfoStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android1213OppoLayout
        extends OppoLayoutBase
{
    public static final Android1213OppoLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // The instance exists before layoutId and profile are assigned, so code run during its
        // construction would read 0 and null.
        Android1213OppoLayout layout = new Android1213OppoLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_oppo_12_13;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android1213OppoLayout() {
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
        if (!(o instanceof Android1213OppoLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which treats every instance as equal.
        return 1714374366;
    }
    @Override
    public String toString() {
        return "Android1213";
    }
}
