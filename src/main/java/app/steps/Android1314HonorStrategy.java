/*
 * Singleton Honor guide that StepStrategy.current() returns from API 33 on. It shares its layout
 * with the Huawei guide, and its first step is an open-phone-settings step on step_1 rather than
 * tv_step_1.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android1314HonorStrategy extends StepGroupHonor {

    public static final Android1314HonorStrategy INSTANCE = new Android1314HonorStrategy();

    private Android1314HonorStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_huawei_honor_13_14;
    }

    private static final OpenPhoneSettingsStep step = new OpenPhoneSettingsStep(ViewIds.step_1);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android1314HonorStrategy;
    }

    /**
     * Constant hash, matching the class-wide equality.
     */
    @Override
    public int hashCode() {
        return 76981223;
    }

    @Override
    public String toString() {
        return "Android1314";
    }
}
