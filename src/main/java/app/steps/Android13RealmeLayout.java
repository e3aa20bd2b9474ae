/*
 * Keeps one shared instance that pairs the realme_13 layout resource with an OpenAppsInfoStep on
 * tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android13RealmeLayout
        extends StepGroupBase
{
    public static final Android13RealmeLayout instance;

    public static final int layoutId;

    public static final OpenAppsInfoStep profile;
    static {
        // Constructing here precedes the assignments below, so construction-time reads see
        // layoutId 0 and profile null.
        Android13RealmeLayout layout = new Android13RealmeLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_realme_13;
        profile = new OpenAppsInfoStep(ViewIds.tv_step_1);
    }

    private Android13RealmeLayout() {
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
        if (!(o instanceof Android13RealmeLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // The fixed value stays consistent with equals, where all instances match.
        return -661933581;
    }
    @Override
    public String toString() {
        return "Android13";
    }
}
