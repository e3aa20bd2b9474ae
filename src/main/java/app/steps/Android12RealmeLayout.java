/*
 * Keeps one shared instance that pairs the realme_12 layout resource with an OpenPhoneSettingsStep
 * on tv_step_1, handed out by layoutId() and primaryStep().
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android12RealmeLayout
        extends StepGroupBase
{
    public static final Android12RealmeLayout instance;

    public static final int layoutId;

    public static final OpenPhoneSettingsStep profile;
    static {
        // The instance is built first, so during its construction layoutId still holds 0 and
        // profile is still null.
        Android12RealmeLayout layout = new Android12RealmeLayout();
        instance = layout;
        layoutId = LayoutIds.layout_service_prevent_closed_realme_12;
        profile = new OpenPhoneSettingsStep(ViewIds.tv_step_1);
    }

    private Android12RealmeLayout() {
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
        if (!(o instanceof Android12RealmeLayout)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A constant hash suits equals, under which all instances are equal.
        return -661933582;
    }
    @Override
    public String toString() {
        return "Android12";
    }
}
