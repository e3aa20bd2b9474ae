/*
 * Singleton Tecno guide that StepStrategy.current() returns from API 31 on. Besides the apps-info
 * step on tv_step_1, it offers a second route: an open-phone-settings step bound to
 * tv_step_1_method_2.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android121314TecnoStrategy extends StepGroupTecno {

    public static final Android121314TecnoStrategy INSTANCE = new Android121314TecnoStrategy();

    private Android121314TecnoStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_tecno_12_14;
    }

    private static final OpenAppsInfoStep step = new OpenAppsInfoStep(ViewIds.tv_step_1);

    private static final OpenPhoneSettingsStep altStep = new OpenPhoneSettingsStep(ViewIds.tv_step_1_method_2);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    /**
     * Overrides the NoStep default so callers see a real alternative step.
     */
    @Override
    public StepBase secondaryStep() {
        return altStep;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android121314TecnoStrategy;
    }

    @Override
    public int hashCode() {
        return 507459456;
    }

    /**
     * The Samsung API 31 and up guide has the same label, so the text alone does not identify this
     * brand.
     */
    @Override
    public String toString() {
        return "Android121314";
    }
}
