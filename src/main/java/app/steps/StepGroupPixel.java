/*
 * Abstract parent of the shown Pixel guides; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupPixel extends StepStrategy {

    protected StepGroupPixel() {
        super();
    }
}
