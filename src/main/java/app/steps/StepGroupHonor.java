/*
 * Abstract parent of the Honor guide; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupHonor extends StepStrategy {

    protected StepGroupHonor() {
        super();
    }
}
