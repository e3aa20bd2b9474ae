/*
 * Singleton Huawei guide that StepStrategy.current() returns from API 33 on. It has the same
 * layout, step kind and label as the Honor guide; only its class, hash and parent group differ.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android1314HuaweiStrategy extends StepGroupHuawei {

    public static final Android1314HuaweiStrategy INSTANCE = new Android1314HuaweiStrategy();

    private Android1314HuaweiStrategy() {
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

    /**
     * Equality is by class, so this guide never equals the Honor one even though their content
     * matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android1314HuaweiStrategy;
    }

    @Override
    public int hashCode() {
        return 565614838;
    }

    @Override
    public String toString() {
        return "Android1314";
    }
}
