/*
 * Keeps one shared instance that pairs the realme_14 layout resource with an OpenAppsInfoStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android14RealmeLayout
        extends StepGroupBase
{
    public static final Android14RealmeLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // The instance is made before layoutId and profile, so anything run by its constructor
        // would see 0 and null.
        Android14RealmeLayout layout = new Android14RealmeLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_realme_14;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android14RealmeLayout() {
        super();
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
        // Every instance is equal; the private constructor yields only the static one.
        if (!(o instanceof Android14RealmeLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -661933580;
    }
    @Override
    public String toString() {
        return "Android14";
    }
}
