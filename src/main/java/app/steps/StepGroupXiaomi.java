/*
 * Abstract parent of the four Xiaomi guides; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupXiaomi extends StepStrategy {

    protected StepGroupXiaomi() {
        super();
    }
}
