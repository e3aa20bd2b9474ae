/*
 * Abstract parent of Android91011Strategy; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupBase extends StepStrategy {

    protected StepGroupBase() {
        super();
    }
}
