/*
 * Singleton vivo guide that StepStrategy.current() returns at API 28 to 30. Unlike the later vivo
 * guides, its single step on tv_step_1 opens phone settings rather than apps info.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android91011VivoStrategy extends StepGroupVivo {

    public static final Android91011VivoStrategy INSTANCE = new Android91011VivoStrategy();

    private Android91011VivoStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_vivo_11;
    }

    private static final OpenPhoneSettingsStep step = new OpenPhoneSettingsStep(ViewIds.tv_step_1);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class matters; step content plays no part in equality.
        return o instanceof Android91011VivoStrategy;
    }

    @Override
    public int hashCode() {
        return 1233719057;
    }

    @Override
    public String toString() {
        return "Android91011";
    }
}
