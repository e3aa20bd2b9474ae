/*
 * Abstract parent of the Nokia guide; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupNokia extends StepStrategy {

    protected StepGroupNokia() {
        super();
    }
}
