/*
 * Singleton xiaomi and redmi guide that StepStrategy.current() returns at API 29. Its only step
 * opens privacy settings rather than apps info, and its secondary step stays NoStep.
 */
package app.steps;

import app.resources.LayoutIds;
import app.res.ViewIds;

public final class Android10XiaomiStrategy extends StepGroupXiaomi {

    public static final Android10XiaomiStrategy INSTANCE = new Android10XiaomiStrategy();

    private Android10XiaomiStrategy() {
        super();
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_service_prevent_closed_xiaomi_10;
    }

    private static final OpenPrivacySettingsStep step = new OpenPrivacySettingsStep(ViewIds.tv_step_1);

    @Override
    public StepBase primaryStep() {
        return step;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Android10XiaomiStrategy;
    }

    /**
     * Any instance equals any other, so a fixed hash stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return -1632298859;
    }

    @Override
    public String toString() {
        return "Android10";
    }
}
