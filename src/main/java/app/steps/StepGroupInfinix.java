/*
 * Abstract parent of the Infinix guide; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupInfinix extends StepStrategy {

    protected StepGroupInfinix() {
        super();
    }
}
