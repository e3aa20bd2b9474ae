/*
 * Step holding a view id for the open-phone-settings instruction. The Honor, Huawei and vivo API
 * 28 to 30 guides use it as their primary step; the Tecno, Infinix and vivo 14 guides use it as
 * secondary.
 */
package app.steps;

import java.lang.StringBuilder;

import app.collection.ListUtils;

public final class OpenPhoneSettingsStep extends StepBase {
    private final int stepId;

    public OpenPhoneSettingsStep(int stepId) {
        super();
        this.stepId = stepId;
    }

    @Override
    public int stepId() {
        return stepId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenPhoneSettingsStep)) {
            return false;
        }
        OpenPhoneSettingsStep other = (OpenPhoneSettingsStep) o;
        // Id equality suffices, so the Honor and Huawei guides' steps on step_1 compare equal.
        return stepId == other.stepId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(stepId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenPhoneSettings(stepId=");
        return ListUtils.appendAndBuild(stepId, ")", builder);
    }
}
