/*
 * Abstract parent of the three vivo guides; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupVivo extends StepStrategy {

    protected StepGroupVivo() {
        super();
    }
}
