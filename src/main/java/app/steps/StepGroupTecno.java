/*
 * Abstract parent of the Tecno guide; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupTecno extends StepStrategy {

    protected StepGroupTecno() {
        super();
    }
}
