/*
 * Abstract parent of both OnePlus guides; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupOnePlus extends StepStrategy {

    protected StepGroupOnePlus() {
        super();
    }
}
