/*
 * Singleton placeholder step that StepStrategy returns for a slot a guide does not fill.
 */
package app.steps;

public final class NoStep extends StepBase {

    public static final NoStep INSTANCE = new NoStep();
    /**
     * Sentinel id that stepId reports for the absent step.
     */
    public static final int NONE_ID = -1;

    private NoStep() {
        super();
    }

    @Override
    public int stepId() {
        return NONE_ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NoStep;
    }

    @Override
    public int hashCode() {
        return -1770145383;
    }

    @Override
    public String toString() {
        return "None";
    }
}
