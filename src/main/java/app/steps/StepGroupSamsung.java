/*
 * Abstract parent of both Samsung guides; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupSamsung extends StepStrategy {

    protected StepGroupSamsung() {
        super();
    }
}
