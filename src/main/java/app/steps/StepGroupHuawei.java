/*
 * Abstract parent of the Huawei guide; adds no members to StepStrategy.
 */
package app.steps;

public abstract class StepGroupHuawei extends StepStrategy {

    protected StepGroupHuawei() {
        super();
    }
}
