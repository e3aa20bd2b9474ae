package app.steps;

import android.os.Build;

public abstract class StepStrategy {

    public static final StepUtils utils = new StepUtils();
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public abstract int layoutId();

    /**
     * Defaults to NoStep, so a strategy with no own step never returns null.
     */
    public StepBase primaryStep() {
        return noStep;
    }

    public StepBase secondaryStep() {
        return secondaryStepRef;
    }

    public final NoStep noStep = NoStep.INSTANCE;
    /**
     * Defaults to the same NoStep instance as noStep.
     */
    public final NoStep secondaryStepRef = noStep;

    protected StepStrategy() {
    }
}
