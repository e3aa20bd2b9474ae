/*
 * Step holding the view id for the open-privacy-settings instruction, used as the primary step of
 * the Xiaomi API 29 guide.
 */
package app.steps;

import java.lang.StringBuilder;

import app.collection.ListUtils;

public final class OpenPrivacySettingsStep extends StepBase {
    private final int stepId;

    public OpenPrivacySettingsStep(int stepId) {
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
        if (!(o instanceof OpenPrivacySettingsStep)) {
            return false;
        }
        OpenPrivacySettingsStep other = (OpenPrivacySettingsStep) o;
        // Two privacy steps are equal when their ids match; a step of a different class with the
        // same id is not.
        return stepId == other.stepId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(stepId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenPrivacySettings(stepId=");
        return ListUtils.appendAndBuild(stepId, ")", builder);
    }
}
