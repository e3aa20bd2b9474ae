/*
 * Root step type; each subclass reports an integer id through stepId.
 */
package app.steps;

public abstract class StepBase {

    public abstract int stepId();

    protected StepBase() {
    }
}
